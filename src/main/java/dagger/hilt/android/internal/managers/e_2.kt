package dagger.hilt.android.internal.managers

import androidx.lifecycle.ViewModel
import state.StateHolder

/** Survives configuration changes and keeps the saved-state holder [e] of the activity's view models. */
class e_2 : ViewModel() {
    @JvmField
    val e = StateHolder()
}
