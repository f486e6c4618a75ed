package app.ads2;

import com.google.android.ump.ConsentInformation;

/**
 * Singleton wrapper around the UMP [ConsentInformation] instance, checked to decide
 * whether ads can be requested.
 */
public final class ConsentInfoHolder {
    /**
     * Same object as ConsentInfoSingletons.consentInfoHolder; the public constructor still allows
     * separate instances.
     */
    public static final ConsentInfoHolder instance = ConsentInfoSingletons.consentInfoHolder;

    /**
     * The current UMP [ConsentInformation] object (nullable until initialised).
     */
    public ConsentInformation consentInformation;

    public ConsentInfoHolder() {
    }
}
