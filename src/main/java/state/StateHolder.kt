package state

import androidx.lifecycle.viewmodel.CreationExtras

/** Holds the activity's creation extras while it lives. */
class StateHolder {
    @JvmField
    var extras: CreationExtras? = null
}
