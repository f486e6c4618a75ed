package dagger.hilt.android.internal.managers

import androidx.lifecycle.ViewModel
import state.StateHolder

/** Survives configuration changes and keeps the saved-state holder [stateHolder] of the activity's view models. */
class RetainedComponentViewModel : ViewModel() {
    @JvmField
    val stateHolder = StateHolder()
}
