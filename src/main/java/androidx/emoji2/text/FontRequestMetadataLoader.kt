package androidx.emoji2.text

import android.content.Context
import androidx.core.provider.FontRequest
import androidx.core.provider.FontsContractCompat
import loading.MetadataLoadCallback

/**
 * Loads the emoji font named by request; the callback is read and cleared under lock.
 */
class FontRequestMetadataLoader(@JvmField val context: Context?, @JvmField val request: FontRequest?) {
    @JvmField
    val lock = Any()
    @JvmField
    var callback: MetadataLoadCallback? = null

    /** Fetches the fonts and returns the first one; a provider error throws. */
    fun retrieveFontInfo(): FontsContractCompat.FontInfo {
        val result = FontsContractCompat.fetchFonts(context!!, null, request!!)
        if (result.statusCode != FontsContractCompat.FontFamilyResult.STATUS_OK) {
            throw RuntimeException("fetchFonts failed (" + result.statusCode + ")")
        }
        return result.fonts.firstOrNull() ?: throw RuntimeException("fetchFonts failed (empty result)")
    }

    /** Clears the callback, so no later result is delivered. */
    fun cleanUp() {
        synchronized(lock) { callback = null }
    }
}
