/*
 * Returns a value chosen by type: Unit, a new OnboardingAdapter, or a black gradient drawable.
 */
package app.ads2;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.onboarding.OnboardingAdapter;

/**
 * Several small suppliers in one class; the type selects which one runs.
 */
public final class ResultSupplier implements Function0<Object> {
    public final int type;

    public ResultSupplier(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        // Types 0, 1 and 3 give Unit and 2 gives a new adapter; any other value, including
        // negatives, reaches the default branch.
        switch (type) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return new OnboardingAdapter();
            case 3:
                return Unit.INSTANCE;
            default:
                {
                    GradientDrawable gdr = new GradientDrawable();
                    // Both gradient stops are black, so the drawable fills solid black.
                    gdr.setColors(new int[]{Color.BLACK, Color.BLACK});
                    return gdr;
                }
        }
    }
}
