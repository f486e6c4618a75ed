package viewmodelfactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import app.di.AppComponent
import app.di.SavedStateHolder
import app.di.SwitchingProvider
import flows.FlowWithAction
import keys.ViewModelKeySet

/**
 * Builds the app's own view models through the component's SwitchingProvider, each with its own saved
 * state; any other view model comes from [delegate].
 */
class InjectingViewModelFactory(
    private val keys: ViewModelKeySet,
    private val delegate: ViewModelProvider.Factory,
    private val builder: FlowWithAction
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val index = keys.indexOf(modelClass) ?: return delegate.create(modelClass, extras)
        return SwitchingProvider<T>(builder.first as AppComponent, SavedStateHolder(extras.createSavedStateHandle()), index).get()
    }
}
