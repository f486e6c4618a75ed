package locale

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat

object LocaleHelper {
    /**
     * Makes [code] the app's language (null: follow the system) and lays the window out
     * right-to-left for Arabic, Persian and Hebrew ("iw"), region variants included.
     */
    @JvmStatic
    fun applyLocale(activity: Activity, code: String?) {
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(code))
        activity.window.decorView.layoutDirection = if (isRtl(code)) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
    }

    @JvmStatic
    fun isRtl(code: String?): Boolean =
        code != null && (code.startsWith("ar") || code.startsWith("fa") || code.startsWith("iw"))
}
