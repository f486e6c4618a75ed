package app.lifecycle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.viewmodel.ViewModelExtras

/** Gets a view model of a class not known at compile time from store, creating it with factory. */
class ViewModelResolver(store: ViewModelStore, factory: ViewModelProvider.Factory, extras: ViewModelExtras) {
    private val provider = ViewModelProvider(store, factory, extras)

    @Suppress("UNCHECKED_CAST")
    fun get(modelClass: Class<*>): ViewModel = provider.get(modelClass as Class<ViewModel>)
}
