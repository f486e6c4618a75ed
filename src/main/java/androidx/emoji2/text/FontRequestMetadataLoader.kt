package androidx.emoji2.text

import android.content.Context
import androidx.core.provider.FontRequest
import androidx.core.provider.FontsContractCompat
import loading.MetadataLoadCallback

/**
 * Loads the emoji font named by request d; the callback j is read and cleared under lock f.
 */
class o_2(@JvmField val b: Context?, @JvmField val d: FontRequest?) {
    @JvmField
    val f = Any()
    @JvmField
    var j: MetadataLoadCallback? = null

    /** Fetches the fonts and returns the first one; a provider error throws. */
    fun c(): FontsContractCompat.FontInfo {
        val result = FontsContractCompat.fetchFonts(b!!, null, d!!)
        if (result.statusCode != 0) {
            throw RuntimeException("fetchFonts failed (" + result.statusCode + ")")
        }
        return result.fonts.firstOrNull() ?: throw RuntimeException("fetchFonts failed (empty result)")
    }

    /** Clears the callback, so no later result is delivered. */
    fun a() {
        synchronized(f) { j = null }
    }
}
