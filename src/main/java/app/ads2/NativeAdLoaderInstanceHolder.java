/*
 * Builds the shared NativeAdLoader with an empty context reference and runs
 * AdCacheManager.initialize before publishing it.
 */
package app.ads2;

import cache.AdCacheManager;

import java.lang.ref.WeakReference;

public abstract class NativeAdLoaderInstanceHolder {
    public static final NativeAdLoader instance;

    static {
        NativeAdLoader loader = new NativeAdLoader();
        loader.contextRef = new WeakReference<>(null);
        AdCacheManager.initialize();
        instance = loader;
    }
}
