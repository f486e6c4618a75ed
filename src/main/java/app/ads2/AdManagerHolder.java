package app.ads2;

import com.norribex.admodule.data.AdManager;

/**
 * Holds the shared [AdManager], if one has been set, and answers whether ads are enabled.
 */
public final class AdManagerHolder {

    /**
     * Shared instance comes from AdManagerInstanceHolder, so every read of this field returns that
     * one object.
     */
    public static final AdManagerHolder instance = AdManagerInstanceHolder.instance;

    /**
     * Shared AdManager instance; null until it is set.
     */
    public AdManager adManager;

    public AdManagerHolder() {
    }

    /**
     * Returns the current [AdManager] instance, or null when none has been set.
     */
    public final AdManager getAdManager() {
        AdManager adManager = this.adManager;
        if (adManager == null) {
            return null;
        }

        return adManager;
    }

    /**
     * Returns true only when an [AdManager] exists and is enabled.
     */
    public final boolean isAdEnabled() {
        // A null manager counts as disabled, and the flag is read on each call.
        AdManager manager = getAdManager();
        if (manager == null || !manager.isEnable()) {
            return false;
        }

        return true;
    }
}
