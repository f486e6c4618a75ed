package result

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

/** An activity result; [data] travels after a 0/1 presence flag. */
class IntentResult(@JvmField val resultCode: Int, @JvmField val data: Intent?) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(resultCode)
        dest.writeInt(if (data == null) 0 else 1)
        data?.writeToParcel(dest, flags)
    }

    override fun describeContents() = 0
}
