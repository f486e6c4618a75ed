package app.ads2;

public abstract class ResultSupplierHolder {
    /**
     * Single AdHolder shared by all callers, created on first class access.
     */
    public static final AdHolder resultSupplier = new AdHolder();
}
