package androidx.fragment.app

import android.os.Parcel
import android.os.Parcelable
import app.ads.AdParcelCreator

/** A fragment that launched for a result: its id [b] and request code [c]. */
@Suppress("UNCHECKED_CAST")
class S_2 : Parcelable {
    @JvmField var b: String? = null
    @JvmField var c = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(b)
        dest.writeInt(c)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = AdParcelCreator(15) as Parcelable.Creator<S_2>
    }
}
