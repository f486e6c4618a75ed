/*
 * Creates one AdDisplayManager when this class initializes and shares it statically.
 */
package app.ads2;

public abstract class AdLoadTrackerHolder {
    public static final AdDisplayManager tracker = new AdDisplayManager();
}
