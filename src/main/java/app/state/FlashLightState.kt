package app.state

import android.os.Parcel
import android.os.Parcelable

/** The flash light's speed level and colours, saved across views and restored from the saved state. */
data class FlashLightState(val speed: Float, val colors: List<Int>?) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(speed)
        dest.writeIntArray(colors?.toIntArray())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlashLightState> = object : Parcelable.Creator<FlashLightState> {
            override fun createFromParcel(source: Parcel) =
                FlashLightState(source.readFloat(), source.createIntArray()?.toList())

            override fun newArray(size: Int) = arrayOfNulls<FlashLightState>(size)
        }
    }
}
