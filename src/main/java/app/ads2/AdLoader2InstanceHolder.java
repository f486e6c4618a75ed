/*
 * Holds a single AdLoader2, created once when this class first loads.
 */
package app.ads2;

public abstract class AdLoader2InstanceHolder {
    public static final AdLoader2 instance = new AdLoader2();
}
