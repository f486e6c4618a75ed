/*
 * Prepares the application process for ads when it is created. onCreate first builds the
 * dependency component through injectIfNeeded. Only while Globals.appOpenManager is still null, it
 * then creates the interstitial, reward, native and app-open ad managers, registers an
 * ActivityTracker, and attaches the app-open manager to the process lifecycle. Finally it fills
 * AdContextHolder with the application context and initializes AppsFlyer ad revenue.
 */
package com.norribex.ledrunning

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import appopen.AppOpenProvider
import com.appsflyer.adrevenue.AppsFlyerAdRevenue
import com.norribex.admodule.manager.CemAppOpenManager
import component.ComponentHolder
import app.ads2.ActivityTracker
import core.AdContextHolder
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import app.di.AppComponent
import interstitial.InterstitialManager
import java.lang.ref.WeakReference
import nativead.NativeManager
import reward.RewardManager
import shared.Globals
import support.AppComponentSupplier

class CemApplication : Application(), ComponentHolder {
    @JvmField
    var injected = false

    @JvmField
    val componentManager: ApplicationComponentManager = ApplicationComponentManager(AppComponentSupplier(this, 13))

    fun injectIfNeeded() {
        // The injected flag makes the component build run at most once, even if injectIfNeeded is
        // called again.
        if (!injected) {
            injected = true
            componentManager.generatedComponent() as AppComponent
        }
        super.onCreate()
    }

    override fun component(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        injectIfNeeded()
        // Globals.appOpenManager is the guard here, so the managers, the lifecycle callbacks and
        // the process observer are set up only on the first onCreate in a process.
        if (Globals.appOpenManager == null) {
            InterstitialManager.getInstance(this)
            RewardManager.getInstance(this)
            NativeManager.getInstance(this)
            Globals.appOpenManager = CemAppOpenManager(this)
            registerActivityLifecycleCallbacks(ActivityTracker())
            val manager = AppOpenProvider.getAppOpenManager()
            ProcessLifecycleOwner.get().lifecycle.addObserver(manager)
        }
        val holder = AdContextHolder
        // The holder keeps only a weak reference, so it is refilled only when it was never set or
        // its context has been collected.
        if (holder.contextRef.get() == null) {
            holder.contextRef = WeakReference(applicationContext.applicationContext)
        }
        AppsFlyerAdRevenue.initialize(
            AppsFlyerAdRevenue.Builder(this).build()
        )
    }
}
