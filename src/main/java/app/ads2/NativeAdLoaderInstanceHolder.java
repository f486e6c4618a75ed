package app.ads2;

import cache.AdCacheManager;

import com.norribex.admodule.manager.CemAppOpenManager;

import java.lang.ref.WeakReference;

public abstract class NativeAdLoaderInstanceHolder {
    public static final NativeAdLoader instance;

    static {
        NativeAdLoader loader = new NativeAdLoader();
        // Starts as an empty weak reference, so get() returns null until a context is set.
        loader.contextRef = new WeakReference<>(null);
        String tag = CemAppOpenManager.TAG;
        // The cache is set up before the loader is published.
        AdCacheManager.initialize();
        instance = loader;
    }
}
