/*
 * Creates the single ConsentInfoHolder that ConsentInfoHolder.instance refers to.
 */
package app.ads2;

public abstract class ConsentInfoSingletons {
    public static final ConsentInfoHolder consentInfoHolder = new ConsentInfoHolder();
}
