package app.ads2;

public abstract class SecondaryAdHolder {
    /**
     * One shared AdLoader2, created on first access to this holder.
     */
    public static final AdLoader2 holder = new AdLoader2();
}
