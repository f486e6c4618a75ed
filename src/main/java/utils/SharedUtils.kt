package utils

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.core.content.res.ResourcesCompat
import java.io.FileInputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel

object SharedUtils {
    /** Maps the file behind uri read-only, or returns null when it cannot be opened. */
    @JvmStatic
    fun mapFile(context: Context?, uri: Uri): MappedByteBuffer? = try {
        context!!.contentResolver.openFileDescriptor(uri, "r")?.use { pfd ->
            FileInputStream(pfd.fileDescriptor).use { it.channel.map(FileChannel.MapMode.READ_ONLY, 0, it.channel.size()) }
        }
    } catch (e: IOException) {
        null
    }

    /** Returns the emoji metadata ("Emji" entry of the font's "meta" table) as a little-endian buffer. */
    @JvmStatic
    fun readMetadata(font: ByteBuffer): ByteBuffer {
        val buffer = font.duplicate().order(ByteOrder.BIG_ENDIAN)
        for (table in 0 until (buffer.getShort(4).toInt() and 0xFFFF)) {
            val record = 12 + 16 * table
            if (buffer.getInt(record) != 0x6D657461) continue
            val meta = buffer.getInt(record + 8)
            for (map in 0 until buffer.getInt(meta + 12)) {
                val entry = meta + 16 + 12 * map
                if (buffer.getInt(entry) == 0x456D6A69) {
                    buffer.position(meta + buffer.getInt(entry + 4))
                    return buffer.slice().order(ByteOrder.LITTLE_ENDIAN)
                }
            }
        }
        throw IOException("Cannot read metadata.")
    }

    /** Loads drawable id from targetContext's resources with theme, or the context's own theme. */
    @JvmStatic
    fun loadDrawable(ourContext: Context?, targetContext: Context?, id: Int, theme: Resources.Theme?): Drawable? =
        ResourcesCompat.getDrawable(targetContext!!.resources, id, theme ?: targetContext.theme)
}
