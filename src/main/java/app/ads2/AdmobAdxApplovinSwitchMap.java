/*
 * Maps the ADMOB, ADX and APPLOVIN ordinals to cases 1, 2 and 3 for switching on networks.
 */
package app.ads2;

import com.norribex.admodule.enums.AdNetwork;

/** Maps AdNetwork ordinals to switch case indices (ADMOB, ADX, APPLOVIN). */
public abstract class AdmobAdxApplovinSwitchMap {
    public static final int[] $SwitchMap$com$cem$admodule$enums$AdNetwork;

    static {
        // Entries default to 0, so any other network matches none of the numbered cases.
        int[] cases = new int[AdNetwork.values().length];
        try {
            cases[AdNetwork.ADMOB.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[AdNetwork.ADX.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[AdNetwork.APPLOVIN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$cem$admodule$enums$AdNetwork = cases;
    }
}
