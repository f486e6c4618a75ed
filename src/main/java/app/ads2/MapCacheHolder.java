package app.ads2;

import java.util.HashMap;

public abstract class MapCacheHolder {
    public static final AppRegistry cache;

    static {
        AppRegistry registry = new AppRegistry();
        // The map is created before the registry is published to callers.
        registry.map = new HashMap<>();
        cache = registry;
    }
}
