package androidx.activity

import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Once the activity is created, routes its system back-invoked dispatcher to dispatcher (API 33+). */
class BackInvokedDispatcherObserver(private val dispatcher: OnBackPressedDispatcher, private val activity: ComponentActivity) :
    LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_CREATE && Build.VERSION.SDK_INT >= 33) {
            dispatcher.setOnBackInvokedDispatcher(activity.onBackInvokedDispatcher)
        }
    }
}
