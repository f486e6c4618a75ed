package app.calratec

import androidx.lifecycle.SavedStateHandle

/** Saves values in a view model's saved state, where they outlive the view and the process. */
class StateStore(private val handle: SavedStateHandle) {
    fun save(value: Any?, key: String) {
        handle[key] = value
    }
}
