/*
 * Hosts the navigation graph and connects the activity to its injected component, view model
 * factory and ad setup. onCreate takes a state holder from a retained ViewModel and gives it
 * creation extras, which onDestroy clears. createBinding requires the nav host view. setupUi
 * initializes AdController, routes back presses to the nav controller and collects the splash view
 * model's uiState for the activity's lifetime. onResumeFragments keeps a second, per-resume
 * collector of the same flow.
 */
package com.norribex.ledrunning.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBindings
import app.ui.base.BaseBindingActivity
import com.norribex.ledrunning.R
import component.ComponentHolder
import core.AdContextHolder
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.RetainedComponentViewModelFactory
import dagger.hilt.android.internal.managers.RetainedComponentViewModel
import databinding.MainBinding
import di.ActivityComponent
import flows.FlowWithAction
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import app.ads.init.AdController
import mainui.ContextAvailableListener
import mainui.NavigationBackCallback
import mainui.ResumeStateCollector
import mainui.SetupStateCollector
import app.ads.init.SplashViewModel
import shared.Globals
import state.StateHolder
import viewmodelfactory.FactoryEntryPoint
import viewmodelfactory.InjectingViewModelFactory

class MainActivity : BaseBindingActivity<MainBinding>(), ComponentHolder {
    /**
     * Holds the state holder taken from the retained ViewModel in onCreate. It stays null when the
     * application is not a ComponentHolder, and onDestroy then has nothing to clear.
     */
    @JvmField
    var savedStateHolder: StateHolder? = null

    @Volatile
    @JvmField
    var activityComponentManager: ActivityComponentManager? = null

    @JvmField
    val componentManagerLock = Any()

    @JvmField
    var injected = false

    /**
     * Stores the collector started by the latest onResumeFragments, so the next resume can cancel
     * it before starting a new one and collectors never pile up.
     */
    private var resumeCollector: Job? = null

    init {
        // Registered in init so the listener is in place before the context becomes available
        // during creation.
        addOnContextAvailableListener(ContextAvailableListener(this, 0))
    }

    /**
     * viewModels() builds through defaultViewModelProviderFactory below, so both view models come
     * from the injecting factory.
     */
    val mainViewModel: SplashViewModel by viewModels()

    val adController: AdController by viewModels()

    /**
     * Double-checked locking with a volatile field: concurrent callers create exactly one ActivityComponentManager, and
     * after the first creation callers skip the lock.
     */
    fun componentManager(): ActivityComponentManager {
        if (activityComponentManager == null) {
            synchronized(componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = ActivityComponentManager(this)
                }
            }
        }
        return activityComponentManager!!
    }

    /**
     * The getter runs on every access, so each read wraps the default factory in a new
     * InjectingViewModelFactory. That factory gets the pair from the entry point's factoryHolder,
     * with the default factory as the delegate.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() {
            val delegateFactory = super.defaultViewModelProviderFactory
            val factoryHolder =
                (Globals.getEntryPoint(this, FactoryEntryPoint::class.java) as ActivityComponent).factoryHolder()
            return InjectingViewModelFactory(
                factoryHolder.first,
                delegateFactory,
                factoryHolder.second
            )
        }

    override fun component(): Any = componentManager().generatedComponent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (application is ComponentHolder) {
            val retainedManager = componentManager().inner as ActivityComponentManager
            val owner = retainedManager.storeOwner
            val context = retainedManager.inner as ComponentActivity
            // Keying the provider on the retained manager's store owner keeps
            // RetainedComponentViewModel, and so this state holder, alive across configuration
            // changes.
            val holder = ViewModelProvider(owner, RetainedComponentViewModelFactory(context, 0)).get(RetainedComponentViewModel::class.java).stateHolder
            savedStateHolder = holder
            // Extras are filled only when empty. Because onDestroy sets them to null, each new
            // activity instance supplies its own defaultViewModelCreationExtras.
            if (holder.extras == null) {
                holder.extras = defaultViewModelCreationExtras
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val holder = savedStateHolder
        if (holder != null) {
            holder.extras = null
        }
    }

    /**
     * Runs on every resume, after fragments resume. It reapplies the system bars and starts
     * collecting uiState in lifecycleScope, in place of the previous resume's collector.
     */
    override fun onResumeFragments() {
        super.onResumeFragments()
        updateSystemBars()
        val uiState = mainViewModel.uiState
        resumeCollector?.cancel()
        resumeCollector = FlowWithAction(uiState, ResumeStateCollector(this, null))
            .launchIn(lifecycleScope)
    }

    override fun createBinding(): MainBinding {
        // Inflates with no parent, so the root ConstraintLayout becomes the binding's root.
        val view = layoutInflater.inflate(R.layout.activity_main, null, false)
        val layout = view as ConstraintLayout
        // The binding cannot exist without navHostFragment. If the layout lacks it, creation fails
        // with a NullPointerException that names the resource.
        if ((ViewBindings.findChildViewById(view, R.id.navHostFragment) as FragmentContainerView?) == null) {
            val resourceName = view.resources.getResourceName(R.id.navHostFragment)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        return MainBinding(layout)
    }

    override fun setupUi() {
        // AdController receives the AdContextHolder object before initialize runs, and
        // HomeFragment.onResume later checks it.
        adController.adContextHolder = AdContextHolder
        adController.initialize()
        updateSystemBars()
        val fragment = supportFragmentManager.findFragmentById(R.id.navHostFragment)
        // Any fragment in the container that is not a NavHostFragment leaves back handling
        // unregistered.
        val navHost = if (fragment is NavHostFragment) fragment else null
        if (navHost != null) {
            val navController = navHost.navController
            if (navController != null) {
                // Registering with this activity as lifecycle owner ties the callback to the
                // activity's lifecycle, so it is removed when the activity is destroyed.
                onBackPressedDispatcher.addCallback(this, NavigationBackCallback(navController, this))
            }
        }
        val uiState = mainViewModel.uiState
        // This collector is never stored or cancelled, so it runs as long as lifecycleScope does,
        // until the activity is destroyed.
        FlowWithAction(uiState, SetupStateCollector(this, null))
            .launchIn(lifecycleScope)
    }
}
