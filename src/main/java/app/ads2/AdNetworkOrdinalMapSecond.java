package app.ads2;

import com.norribex.admodule.enums.AdNetwork;

/** Second map of AdNetwork ordinals to switch case indices (ADMOB, APPLOVIN, ADX). */
public abstract class AdNetworkOrdinalMapSecond {
    public static final int[] $SwitchMap$com$cem$admodule$enums$AdNetwork;

    static {
        // Same mapping as AdNetworkOrdinalMapReordered: ADMOB 1, APPLOVIN 2, ADX 3. Unlisted or
        // missing constants stay 0.
        int[] is = new int[AdNetwork.values().length];
        try {
            is[AdNetwork.ADMOB.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AdNetwork.APPLOVIN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[AdNetwork.ADX.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$cem$admodule$enums$AdNetwork = is;
    }
}
