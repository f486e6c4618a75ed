/*
 * Builds a ViewModelLazy from untyped producers, casting each result to the store, factory or
 * creation extras it expects; the view model itself is made on first access to the lazy value.
 */
package viewmodelfactory

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/** The createViewModelLazy behind a fragment's `by viewModels`-style delegates. */
object FragmentViewModelLazy {
    /**
     * Each producer runs only when ViewModelLazy calls it, so a producer returning the wrong type
     * fails there with ClassCastException, not here.
     */
    @JvmStatic
    fun <VM : ViewModel> createViewModelLazy(
        fragment: Fragment,
        viewModelClass: KClass<VM>,
        storeProducer: () -> Any,
        extrasProducer: () -> Any,
        factoryProducer: () -> Any
    ): Lazy<VM> = ViewModelLazy(
        viewModelClass,
        { storeProducer() as ViewModelStore },
        { factoryProducer() as ViewModelProvider.Factory },
        { extrasProducer() as CreationExtras }
    )
}
