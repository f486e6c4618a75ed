package dagger.hilt.android.internal.managers

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStoreOwner
import app.di.AppComponent
import component.ComponentHolder
import di.ActivityComponent

/**
 * The activity's component manager. Built for an activity, [inner] is the retained manager, which keeps the
 * activity as its context [inner]; both have the activity as view-model store owner [storeOwner].
 */
class ActivityComponentManager private constructor(@JvmField val storeOwner: ViewModelStoreOwner, @JvmField val inner: Any?, private val activity: ComponentActivity) {
    constructor(activity: ComponentActivity) : this(activity, ActivityComponentManager(activity, activity, activity), activity)

    /** The activity component, from the application's component. */
    fun generatedComponent(): ActivityComponent =
        ActivityComponent((activity.application as ComponentHolder).component() as AppComponent)
}
