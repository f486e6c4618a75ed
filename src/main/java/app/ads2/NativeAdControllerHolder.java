package app.ads2;

public abstract class NativeAdControllerHolder {
    /**
     * One shared NativeAdManager, created on first access to this holder.
     */
    public static final NativeAdManager nativeController = new NativeAdManager();
}
