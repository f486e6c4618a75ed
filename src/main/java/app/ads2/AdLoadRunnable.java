package app.ads2;

import cache.AdCacheManager;

import com.norribex.admodule.enums.AdNetwork;

import listener.AdListener;

/**
 * Runnable that records the tracker's last load time and then notifies the listener.
 * Types other than 0 and 1 first clear the pending entry of [AdCacheManager].
 */
public final class AdLoadRunnable implements Runnable {

    public AdLoadRunnable(AdDisplayManager tracker, AdListener callback, AdNetwork network, int type) {
        this.type = type;
        this.tracker = tracker;
        this.callback = callback;
        this.network = network;
    }
    @Override
    public void run() {
        // Types 0 and 1 keep the pending cache entry. DelayedAdLoadTask passes only 1 or 3, so
        // only type 3 clears it.
        if (this.type != 0 && this.type != 1) {
            AdCacheManager.pending = null;
        }
        this.tracker.lastLoadTime = System.currentTimeMillis();
        // The load time is stamped before the listener runs, so the callback sees the updated
        // value.
        this.callback.onAdDismissed(this.network);
    }

    public final int type;
    public final AdDisplayManager tracker;
    public final AdListener callback;
    public final AdNetwork network;
}
