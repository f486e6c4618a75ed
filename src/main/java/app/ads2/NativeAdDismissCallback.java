package app.ads2;

import com.norribex.admodule.manager.CustomNativeView;

import listener.NativeAdShowListener;

/**
 * Native ad callback: marks the key as shown in [NativeAdManager] and sets the
 * dismiss button size of the view to 40.
 */
public final class NativeAdDismissCallback implements NativeAdShowListener {

    public NativeAdDismissCallback(NativeAdManager owner, String key, CustomNativeView view, int type) {
        this.type = type;
        this.owner = owner;
        this.key = key;
        this.view = view;
    }
    @Override
    public void onAdShown() {
        // The key is marked shown before the resize, so it stays recorded even if the resize
        // throws.
        this.owner.setShown(this.key, true);
        this.view.setSizeButtonDismiss(40);
    }

    public final int type;
    public final NativeAdManager owner;
    public final String key;
    public final CustomNativeView view;
}
