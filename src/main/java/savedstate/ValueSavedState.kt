package savedstate

import android.os.Parcel
import android.view.View

/** A view's saved state plus an optional Int [value], written after the base state. */
class ValueSavedState(source: Parcel) : View.BaseSavedState(source) {
    @JvmField
    var value: Int? = null

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeValue(value)
    }
}
