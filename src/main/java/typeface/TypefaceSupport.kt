package typeface

import android.content.Context
import android.graphics.Typeface
import androidx.core.graphics.TypefaceCompat
import androidx.core.provider.FontsContractCompat.FontInfo

object TypefaceSupport {
    @JvmField
    val impl = Impl()

    class Impl {
        /** The typeface of the fetched fonts (TypefaceCompat.createFromFontInfo). */
        @Suppress("RestrictedApi")
        fun createFromFontInfo(context: Context?, fonts: Array<FontInfo>, style: Int): Typeface? =
            TypefaceCompat.createFromFontInfo(context!!, null, fonts, style)
    }
}
