/*
 * A view-model factory that builds the retained component's view model; context and kind are
 * stored but not read.
 */
package dagger.hilt.android.internal.managers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

/** Creates the retained component's view model for [context]. */
class RetainedComponentViewModelFactory(private val context: Any, private val kind: Int) : ViewModelProvider.Factory {
    /**
     * Every call returns a new RetainedComponentViewModel, whatever modelClass or extras ask for.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        @Suppress("UNCHECKED_CAST")
        return RetainedComponentViewModel() as T
    }
}
