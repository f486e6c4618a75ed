package compat

import android.content.ClipData
import android.view.ContentInfo

/** The parts of a received content payload (ContentInfoCompat's platform-backed view). */
interface ContentInfoSource {
    fun getWrapped(): ContentInfo

    fun getClip(): ClipData

    fun getSource(): Int

    fun getFlags(): Int
}
