/*
 * On popup dismissal, hands the native ad view to the provider's dismiss handler with null as the
 * second argument.
 */
package app.ads2;

import android.widget.PopupWindow;

import com.norribex.admodule.manager.CustomNativeView;

import app.nativeads.AdProvider;

public final class NativeAdDismissListener implements PopupWindow.OnDismissListener {
    public final AdProvider ad;
    public final CustomNativeView view;
    public NativeAdDismissListener(AdProvider ad, CustomNativeView view) {
        this.ad = ad;
        this.view = view;
    }

    @Override
    public final void onDismiss() {
        this.ad.handleDismiss(this.view, null);
    }

}
