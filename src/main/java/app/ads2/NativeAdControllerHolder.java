package app.ads2;

public abstract class NativeAdControllerHolder {
    /**
     * One shared AdConstants, created on first access to this holder.
     */
    public static final AdConstants nativeController = new AdConstants();
}
