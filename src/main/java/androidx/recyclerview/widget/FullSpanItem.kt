package androidx.recyclerview.widget

import android.os.Parcel
import android.os.Parcelable
import app.ads.AdParcelCreator

/**
 * A full-span item of a staggered grid: [position], gap direction [gapDir], gap per span
 * [gapPerSpan] and whether an unwanted gap follows it [hasUnwantedGapAfter].
 */
@Suppress("UNCHECKED_CAST")
class FullSpanItem : Parcelable {
    @JvmField var position = 0
    @JvmField var gapDir = 0
    @JvmField var gapPerSpan: IntArray? = null
    @JvmField var hasUnwantedGapAfter = false

    /** The gap array goes as its length and then the array itself; an empty or missing one as length 0 alone. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(position)
        dest.writeInt(gapDir)
        dest.writeInt(if (hasUnwantedGapAfter) 1 else 0)
        val gaps = gapPerSpan
        if (gaps != null && gaps.isNotEmpty()) {
            dest.writeInt(gaps.size)
            dest.writeIntArray(gaps)
        } else {
            dest.writeInt(0)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = AdParcelCreator(19) as Parcelable.Creator<FullSpanItem>
    }
}
