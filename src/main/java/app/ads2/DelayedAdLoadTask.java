/*
 * Kotlin callback that, on invoke, drops the loading state's pending job and, unless paused,
 * schedules an AdLoadRunnable on the main thread to stamp the tracker's load time and report
 * dismissal to the listener.
 */
package app.ads2;

import android.os.Handler;
import android.os.Looper;

import com.norribex.admodule.enums.AdNetwork;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import listener.AdListener;
import loading.LoadingState;

/**
 * Clears the holder's pending job and then, if the tracker is not paused, posts an
 * [AdLoadRunnable] to the main looper with a 300 ms delay.
 */
public final class DelayedAdLoadTask implements Function0<Object> {

    public DelayedAdLoadTask(LoadingState holder, AdDisplayManager tracker, AdManagerHolder adManager,
            AdListener listener, AdNetwork network, int type) {
        this.type = type;
        this.holder = holder;
        this.tracker = tracker;
        this.adManager = adManager;
        this.listener = listener;
        this.network = network;
    }
    @Override
    public Object invoke() {
        // Cleared before the pause check, so it is dropped even when nothing gets posted.
        this.holder.pendingJob = null;
        if (!this.tracker.paused) {
            Handler handler = new Handler(Looper.getMainLooper());
            // Type 0 becomes runnable type 1, which leaves AdCacheManager.pending alone; any other
            // type becomes 3, which clears it.
            AdLoadRunnable runnable = new AdLoadRunnable(this.tracker, listener, network, this.type == 0 ? 1 : 3);

            handler.postDelayed(runnable, 300L);
        }
        // Function0 needs a return value; Unit signals no result.
        return Unit.INSTANCE;
    }

    public final int type;
    public final LoadingState holder;
    public final AdDisplayManager tracker;
    public final AdManagerHolder adManager;
    public final AdListener listener;
    public final AdNetwork network;
}
