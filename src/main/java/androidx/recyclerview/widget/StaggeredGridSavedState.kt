/*
 * Writes a staggered grid's layout state to a parcel. Each int array follows its size field and is
 * written only when that size is positive, so a reader must read the size before deciding whether
 * an array comes next.
 */
package androidx.recyclerview.widget

import android.os.Parcel
import android.os.Parcelable

/**
 * A staggered grid's saved state: [anchorPosition], [visibleAnchorPosition], span offsets
 * [spanOffsets] (size [spanOffsetsSize]), span lookup [spanLookup] (size [spanLookupSize]),
 * [fullSpanItems], and the flags [reverseLayout], [anchorLayoutFromEnd] and [lastLayoutRTL].
 */
class StaggeredGridSavedState : Parcelable {
    @JvmField var anchorPosition = 0
    @JvmField var visibleAnchorPosition = 0
    @JvmField var spanOffsetsSize = 0
    @JvmField var spanOffsets: IntArray? = null
    @JvmField var spanLookupSize = 0
    @JvmField var spanLookup: IntArray? = null
    @JvmField var fullSpanItems: List<FullSpanItem>? = null
    @JvmField var reverseLayout = false
    @JvmField var anchorLayoutFromEnd = false
    @JvmField var lastLayoutRTL = false

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(anchorPosition)
        dest.writeInt(visibleAnchorPosition)
        dest.writeInt(spanOffsetsSize)
        // Parcel.writeIntArray adds its own length prefix. So a three-value array with size 3
        // writes 3, then 3 again, then the three values; size 0 writes only 0.
        if (spanOffsetsSize > 0) dest.writeIntArray(spanOffsets)
        dest.writeInt(spanLookupSize)
        if (spanLookupSize > 0) dest.writeIntArray(spanLookup)
        dest.writeInt(if (reverseLayout) 1 else 0)
        dest.writeInt(if (anchorLayoutFromEnd) 1 else 0)
        dest.writeInt(if (lastLayoutRTL) 1 else 0)
        // The full-span items are written last, after the three flags.
        dest.writeList(fullSpanItems)
    }

    override fun describeContents() = 0
}
