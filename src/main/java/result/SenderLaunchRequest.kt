package result

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable

/** A request to launch [intentSender] with an optional fill-in intent and flags. */
class SenderLaunchRequest(
    @JvmField val intentSender: IntentSender,
    @JvmField val fillInIntent: Intent?,
    @JvmField val flagsMask: Int,
    @JvmField val flagsValues: Int,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(intentSender, flags)
        dest.writeParcelable(fillInIntent, flags)
        dest.writeInt(flagsMask)
        dest.writeInt(flagsValues)
    }

    override fun describeContents() = 0
}
