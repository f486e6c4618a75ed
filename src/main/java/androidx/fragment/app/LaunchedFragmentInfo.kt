package androidx.fragment.app

import android.os.Parcel
import android.os.Parcelable
import app.ads.AdParcelCreator

/** A fragment that launched for a result: its id [who] and [requestCode]. */
@Suppress("UNCHECKED_CAST")
class LaunchedFragmentInfo : Parcelable {
    @JvmField var who: String? = null
    @JvmField var requestCode = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(who)
        dest.writeInt(requestCode)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = AdParcelCreator(15) as Parcelable.Creator<LaunchedFragmentInfo>
    }
}
