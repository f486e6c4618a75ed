package viewstate

import android.os.Parcel
import android.view.View

/** A view's saved state plus an Int [value], written after the base state. */
class IntSavedState(source: Parcel) : View.BaseSavedState(source) {
    @JvmField
    var value = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeInt(value)
    }
}
