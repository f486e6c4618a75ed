package app.di

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norribex.ledrunning.R

/** Opens the language picker, telling it whether it comes from the splash screen. */
data class LanguagePickerDirection(val isFromSplash: Boolean) : NavDirections {
    override val actionId: Int
        get() = R.id.action_global_language

    override val arguments: Bundle
        get() = Bundle().apply { putBoolean("isFromSplash", isFromSplash) }
}
