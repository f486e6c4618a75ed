/*
 * Holds the picker's navigation argument and rebuilds it from a Bundle.
 */
package ui.language.picker

import android.os.Bundle
import androidx.navigation.NavArgs

data class FragmentLanguagePickerArgs(
    val isFromSplash: Boolean
): NavArgs {
    companion object{
        @JvmStatic
        fun fromBundle(bundle: Bundle):FragmentLanguagePickerArgs{
            bundle.classLoader = FragmentLanguagePickerArgs::class.java.classLoader
            // A bundle without the isFromSplash key yields isFromSplash = false instead of
            // failing.
            val isFromSplash = if(bundle.containsKey("isFromSplash")){
                bundle.getBoolean("isFromSplash")
            }else{
                false
            }
            return FragmentLanguagePickerArgs(isFromSplash)
        }
    }
}
