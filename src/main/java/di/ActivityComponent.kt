package di

import app.di.AppComponent
import flows.FlowWithAction
import keys.ViewModelKeySet
import viewmodelfactory.FactoryEntryPoint

/** The activity's component: which view models the app builds itself, and the component that builds them. */
class ActivityComponent(private val appComponent: AppComponent) : FactoryEntryPoint {
    fun factoryHolder(): Pair<ViewModelKeySet, FlowWithAction> =
        Pair(ViewModelKeySet.DEFAULT, FlowWithAction(appComponent, null))
}
