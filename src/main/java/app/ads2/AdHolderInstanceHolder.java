/*
 * Creates one AdHolder when this class initializes and shares it statically.
 */
package app.ads2;

public abstract class AdHolderInstanceHolder {
    public static final AdHolder instance = new AdHolder();
}
