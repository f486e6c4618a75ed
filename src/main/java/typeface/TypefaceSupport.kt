package typeface

import android.content.Context
import android.graphics.Typeface
import fonts.FontResult

object TypefaceSupport {
    @JvmField
    val impl = Impl()

    class Impl {
        /** Builds a typeface from the first font's file, or null when it cannot be opened. */
        fun createFromFontInfo(context: Context?, fonts: Array<FontResult>, style: Int): Typeface? {
            val font = fonts.firstOrNull() ?: return null
            return context!!.contentResolver.openFileDescriptor(font.uri, "r")?.use {
                Typeface.Builder(it.fileDescriptor).build()
            }
        }
    }
}
