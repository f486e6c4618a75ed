/*
 * Creates the single AdManagerHolder that AdManagerHolder.instance refers to.
 */
package app.ads2;

public abstract class AdManagerInstanceHolder {
    public static final AdManagerHolder instance = new AdManagerHolder();
}
