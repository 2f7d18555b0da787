/*
 * Wraps another BringIntoViewSpec and rebuilds its scroll distance from a ScrollBehaviorState's
 * offset and step size. The delegate's result only picks the path and sets the target:
 * out-of-bounds items get a whole-step walk, and the others get a snap back of the offset,
 * optionally moved one step forward.
 */
package app.compose;

import androidx.compose.foundation.gestures.BringIntoViewSpec;

public final class ScrollableBringIntoViewSpec implements BringIntoViewSpec {
    public final ScrollBehaviorState scrollState;

    public final BringIntoViewSpec delegateSpec;

    public ScrollableBringIntoViewSpec(ScrollBehaviorState scrollableState, BringIntoViewSpec delegateSpec) {
        this.scrollState = scrollableState;
        this.delegateSpec = delegateSpec;
    }

    @Override
    public final float calculateScrollDistance(float offset, float size, float containerSize) {
        float delegateScrollDist = delegateSpec.calculateScrollDistance(offset, size, containerSize);

        // The item reaches past the container's end, or lies entirely before its start.
        boolean outOfBounds = offset > 0 ? (offset + size > containerSize) : (offset + size <= 0);

        if (delegateScrollDist != 0f && outOfBounds) {
            // Walk from the current offset in whole steps until the delegate's distance is covered.
            float correctedDist = -scrollState.offset;
            // Stops at the first step at or past the target, so it can overshoot: offset 10, step
            // 40 and delegate 50 give -10, 30, 70, and 70 is returned. stepSize must be positive
            // for these loops to end.
            while (delegateScrollDist > 0 && correctedDist < delegateScrollDist) {
                correctedDist += (float) scrollState.stepSize();
            }
            while (delegateScrollDist < 0 && correctedDist > delegateScrollDist) {
                correctedDist -= (float) scrollState.stepSize();
            }
            return correctedDist;
        } else {
            // An offset within 1e-6 of zero counts as aligned, so no scroll is asked for.
            if (Math.abs(scrollState.offset) < 1.0E-6d) return 0f;
            float res = -scrollState.offset;
            if (((Boolean) scrollState.snapForward.getValue()).booleanValue()) res += scrollState.stepSize();
            return BackTopBar.clamp(res, -containerSize, containerSize);
        }
    }
}
