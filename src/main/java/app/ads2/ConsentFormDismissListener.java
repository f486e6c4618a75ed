package app.ads2;

import appopen.AdController2;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import core.dispatch.ConsentFormHost;

/**
 * Callback dispatched when the UMP consent form is dismissed. It hands the host's controller
 * to the app-open launcher when consent allows requesting ads.
 */
public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final ConsentFormHost host;

    public ConsentFormDismissListener(ConsentFormHost host) {
        this.host = host;
    }

    @Override
    public final void onConsentFormDismissed(FormError error) {
        // The cast assumes the host's controller is an AdController2; any other type throws
        // ClassCastException here.
        AdController2 controller = (AdController2) this.host.controller;

        ConsentInfoHolder consentInfo = controller.consentInfo;
        if (consentInfo != null) {
            ConsentInformation consentInformation = consentInfo.consentInformation;
            // A missing ConsentInformation counts as allowing ads, so the launch still happens.
            // A missing holder skips it.
            if (consentInformation != null ? consentInformation.canRequestAds() : true) {
                AdController2.launchAppOpen(controller);
            }
        }
    }
}
