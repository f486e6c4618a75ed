/*
 * Restores one back stack record by reading its fields from the parcel in declaration order.
 * writeToParcel must write the same fields in the same order.
 */
package androidx.fragment.app

import android.os.Parcel
import android.os.Parcelable
import app.ads.AdParcelCreator

/** The saved state of one back stack record. */
@Suppress("UNCHECKED_CAST")
class BackStackRecordSavedState(source: Parcel) : Parcelable {
    @JvmField val ops: IntArray? = source.createIntArray()
    @JvmField val fragmentWhos: ArrayList<String>? = source.createStringArrayList()
    @JvmField val transition = source.readInt()
    @JvmField val name: String? = source.readString()
    @JvmField val index = source.readInt()
    /**
     * Booleans are stored as ints: any nonzero value reads as true, and the writer sends 1 or 0.
     */
    @JvmField val reorderingAllowed = source.readInt() != 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeIntArray(ops)
        dest.writeStringList(fragmentWhos)
        dest.writeInt(transition)
        dest.writeString(name)
        dest.writeInt(index)
        dest.writeInt(if (reorderingAllowed) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {
        /**
         * A shared AdParcelCreator chosen by number; the cast checks only the Creator interface,
         * not the element type.
         */
        @JvmField
        val CREATOR = AdParcelCreator(13) as Parcelable.Creator<BackStackRecordSavedState>
    }
}
