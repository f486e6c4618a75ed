/*
 * Wraps a view's saved state with an extra Bundle. The parent state is written first and the
 * bundle after, and CREATOR reads them back in that order.
 */
package model

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View

/** A view's saved state that carries its own values in [bundle]. */
class SavedState : View.BaseSavedState {
    val bundle: Bundle

    constructor(superState: Parcelable?, bundle: Bundle) : super(superState) {
        this.bundle = bundle
    }

    private constructor(source: Parcel) : super(source) {
        // A missing bundle reads back as an empty Bundle, so bundle is never null.
        bundle = source.readBundle(SavedState::class.java.classLoader) ?: Bundle()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeBundle(bundle)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SavedState> {
            override fun createFromParcel(source: Parcel) = SavedState(source)
            override fun newArray(size: Int) = arrayOfNulls<SavedState>(size)
        }
    }
}
