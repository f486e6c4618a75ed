/*
 * Builds a table from AdNetwork ordinal to case numbers 1 to 4 for switching on networks.
 */
package app.ads2;

import com.norribex.admodule.enums.AdNetwork;

/** Maps AdNetwork ordinals to switch case indices, including MINTEGRAL. */
public abstract class AdmobAdxApplovinMintegralSwitchMap {
    public static final int[] $SwitchMap$com$cem$admodule$enums$AdNetwork;

    static {
        // Sized from the runtime enum, so every ordinal indexes it and unlisted constants stay 0.
        int[] cases = new int[AdNetwork.values().length];
        // Each constant gets its own try, so a constant missing at runtime leaves only its slot at
        // 0.
        try {
            cases[AdNetwork.ADMOB.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[AdNetwork.ADX.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[AdNetwork.APPLOVIN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cases[AdNetwork.MINTEGRAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // The static field is set only after all slots are filled.
        $SwitchMap$com$cem$admodule$enums$AdNetwork = cases;
    }
}
