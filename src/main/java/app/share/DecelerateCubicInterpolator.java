/*
 * Ease-out curve f(t) = (t−1)³ + 1: f(0)=0, f(0.5)=0.875 and f(1)=1.
 */
package app.share;

import android.view.animation.Interpolator;

public final class DecelerateCubicInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float t) {
        t -= 1.0f;
        return (t * t) * t + 1.0f;
    }
}
