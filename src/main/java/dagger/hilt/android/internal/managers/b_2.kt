package dagger.hilt.android.internal.managers

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStoreOwner
import app.di.AppComponent
import component.ComponentHolder
import di.ActivityComponent

/**
 * The activity's component manager. Built for an activity, [f] is the retained manager, which keeps the
 * activity as its context [f]; both have the activity as view-model store owner [d].
 */
class b_2 private constructor(@JvmField val d: ViewModelStoreOwner, @JvmField val f: Any?, private val activity: ComponentActivity) {
    constructor(activity: ComponentActivity) : this(activity, b_2(activity, activity, activity), activity)

    /** The activity component, from the application's component. */
    fun i(): ActivityComponent =
        ActivityComponent((activity.application as ComponentHolder).component() as AppComponent)
}
