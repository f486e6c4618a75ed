package app.ads2;

import com.norribex.admodule.enums.AdNetwork;

/** Maps AdNetwork ordinals to switch case indices (ADMOB, APPLOVIN, ADX). */
public abstract class AdmobApplovinAdxSwitchMap {
    public static final int[] $SwitchMap$com$cem$admodule$enums$AdNetwork;

    static {
        // Here APPLOVIN maps to 2 and ADX to 3, unlike AdmobAdxApplovinSwitchMap, so switch cases using
        // this array must follow this order.
        int[] cases = new int[AdNetwork.values().length];
        try {
            cases[AdNetwork.ADMOB.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[AdNetwork.APPLOVIN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[AdNetwork.ADX.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$cem$admodule$enums$AdNetwork = cases;
    }
}
