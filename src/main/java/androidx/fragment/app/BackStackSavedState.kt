/*
 * A saved back stack is restored from a parcel as the fragment id list and then the records.
 * writeToParcel keeps that order.
 */
package androidx.fragment.app

import android.os.Parcel
import android.os.Parcelable
import app.ads.AdParcelCreator

/** A saved back stack: its fragments' ids and its records. */
@Suppress("UNCHECKED_CAST")
class BackStackSavedState(source: Parcel) : Parcelable {
    @JvmField val fragments: ArrayList<String>? = source.createStringArrayList()
    /**
     * Each record is rebuilt by BackStackRecordSavedState's creator, so this read and
     * writeTypedList below must stay paired.
     */
    @JvmField val transactions: ArrayList<BackStackRecordSavedState>? = source.createTypedArrayList(BackStackRecordSavedState.CREATOR)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(fragments)
        dest.writeTypedList(transactions)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = AdParcelCreator(14) as Parcelable.Creator<BackStackSavedState>
    }
}
