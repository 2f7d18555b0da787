/*
 * Paints a timed crossfade from current to the painter stored in placeholder. The clock starts on
 * the first draw. Each later draw computes progress as elapsed time over duration: placeholder
 * fades in at alpha times progress, and current stays at full alpha, or fades out when reverse is
 * set. Once progress reaches 1, current is cleared and every later draw paints only placeholder.
 * Intrinsic size is the per-dimension maximum of both painters, with special handling when either
 * size is unspecified.
 */
package app.ui.image;

import O.X_2;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.layout.ContentScale;

import kotlin.time.TimeMark;
import kotlin.time.TimeSource;

import x0.V_2;

public final class CrossfadePainter extends m0.c {

    /**
     * Despite its name, this is the painter that fades in, and after the fade it is the only one
     * drawn.
     */
    public final m0.c placeholder;
    public final ContentScale contentScale;
    /**
     * Converted by the same Nd.a_2.i call as the elapsed time, so progress is a plain ratio.
     */
    public final long duration;
    public final TimeSource timeSource;
    public final boolean reverse;
    public final boolean fadeEnabled;
    /**
     * Once set, it is never reset here, and i takes the short path from then on.
     */
    public boolean finished;
    public final X_2 frameCounter;
    /**
     * Multiplies both painters' alphas during the fade and is the final alpha afterwards.
     */
    public float alpha;
    public h0.l colorFilter;
    /**
     * Null until the first draw, so the fade is timed from the first frame, not from construction.
     */
    public TimeMark startTime;
    public m0.c current;

    public CrossfadePainter(m0.c current, m0.c placeholder, ContentScale contentScale, long duration, boolean reverse, boolean fadeEnabled) {
        super();

        this.placeholder = placeholder;
        this.contentScale = contentScale;
        this.duration = duration;
        this.timeSource = kotlin.time.b_2.a;
        this.reverse = reverse;
        this.fadeEnabled = fadeEnabled;
        this.frameCounter = new X_2(0);
        this.alpha = 1.0f;
        this.current = current;
    }

    @Override
    public final boolean a(float f) {
        this.alpha = f;
        return true;
    }

    @Override
    public final boolean b(h0.l colorFilter) {
        this.colorFilter = colorFilter;
        return true;
    }

    // 9205357640488583168L is the packed "unspecified" size.
    @Override
    public final long h() {
        long intrinsicSize;
        long intrinsicSize2;
        m0.c painter = this.current;
        if (painter != null) {
            intrinsicSize = painter.h();
        } else {
            // A null painter reports 0 rather than the unspecified size, so it counts as sized.
            // Once current is cleared, the maximum with 0 leaves the placeholder's size for
            // positive sizes.
            intrinsicSize = 0;
        }
        m0.c painter2 = this.placeholder;
        if (painter2 != null) {
            intrinsicSize2 = painter2.h();
        } else {
            intrinsicSize2 = 0;
        }
        boolean hasEndSize = true;
        boolean hasStartSize = intrinsicSize != 9205357640488583168L;
        if (intrinsicSize2 == 9205357640488583168L) {
            hasEndSize = false;
        }
        // If fading is disabled, the result is unspecified. Otherwise the size that is known is
        // used, and it stays unspecified only when neither is known.
        if (!hasStartSize || !hasEndSize) {
            if (!this.fadeEnabled) {
                return 9205357640488583168L;
            }
            if (hasStartSize) {
                return intrinsicSize;
            }
            if (hasEndSize) {
                return intrinsicSize2;
            }
            return 9205357640488583168L;
        }

        // Width sits in the high 32 bits and height in the low 32 bits, as float bits. Example:
        // 100x50 and 80x60 combine to 100x60.
        float max = Math.max(Float.intBitsToFloat((int) (intrinsicSize >> 32)), Float.intBitsToFloat((int) (intrinsicSize2 >> 32)));
        float max2 = Math.max(Float.intBitsToFloat((int) (intrinsicSize & 4294967295L)), Float.intBitsToFloat((int) (intrinsicSize2 & 4294967295L)));
        return ((long) Float.floatToRawIntBits(max)) << 32 | Float.floatToRawIntBits(max2) & 4294967295L;
    }

    @Override
    public final void i(ContentDrawScope contentDrawScope) {
        float startAlpha;
        boolean isFinished = this.finished;
        m0.c painter = this.placeholder;
        // After the fade, only placeholder is drawn, at the painter-wide alpha.
        if (isFinished) {
            drawLayerInset(contentDrawScope, painter, this.alpha);
            return;
        }
        TimeMark timeMark = this.startTime;
        if (timeMark == null) {
            timeMark = this.timeSource.a();
            this.startTime = timeMark;
        }
        // Example: with a duration of 300 and 150 elapsed, progress is 0.5. With alpha 1, endAlpha
        // is 0.5, and startAlpha is 0.5 when reverse is set, otherwise 1.
        float progress = (float) Nd.a_2.i(timeMark.a()) / Nd.a_2.i(this.duration);
        float fraction = N5.c.y(progress, 0.0f, 1.0f);
        float f = this.alpha;
        float endAlpha = f * fraction;
        m0.c painter2 = this.current;
        if (this.reverse) {
            startAlpha = f - endAlpha;
        } else {
            startAlpha = f;
        }
        // Finishing is judged on the unclamped progress, and both painters are still drawn on the
        // frame that finishes.
        if (progress >= 1.0f) {
            isFinished = true;
        } else {
            isFinished = false;
        }
        this.finished = isFinished;
        drawLayerInset(contentDrawScope, painter2, startAlpha);
        drawLayerInset(contentDrawScope, painter, endAlpha);
        // current is cleared only after drawing, so h treats it as size 0 from then on. Each
        // unfinished frame increments frameCounter.
        if (this.finished) {
            this.current = null;
        } else {
            X_2 counter = this.frameCounter;
            counter.m(counter.e() + 1);
        }
    }

    public final void drawLayerInset(ContentDrawScope contentDrawScope, m0.c painter, float f) {
        // A null painter or an alpha of 0 or below draws nothing.
        if (painter != null && !(f <= 0.0f)) {
            long size = contentDrawScope.c();
            long intrinsicSize = painter.h();
            long drawSize = size;

            // When both the intrinsic size and the canvas size are specified and pass g0.d.e,
            // drawSize is derived by V_2.j from the intrinsic size and contentScale's result.
            // Otherwise the canvas size is used.
            if (intrinsicSize != 9205357640488583168L && !g0.d.e(intrinsicSize)) {
                if (size != 9205357640488583168L && !g0.d.e(size)) {
                    drawSize = V_2.j(intrinsicSize, this.contentScale.a(intrinsicSize, size));
                } else {
                    drawSize = size;
                }
            }
            if (size != 9205357640488583168L && !g0.d.e(size)) {
                // Half the leftover space on each axis centres the drawing. Example: on a 200x100
                // canvas, a 100x100 drawSize gives dx 50 and dy 0.
                float dx = (Float.intBitsToFloat((int) (size >> 32)) - Float.intBitsToFloat((int) (drawSize >> 32))) / 2.0f;
                float dy = (Float.intBitsToFloat((int) (size & 4294967295L)) - Float.intBitsToFloat((int) (drawSize & 4294967295L))) / 2.0f;
                j0.c transform = (j0.c) contentDrawScope.T0().b;
                transform.k(dx, dy, dx, dy);
                float negDx = -dx;
                // The finally block applies the negated offsets, restoring the transform even if
                // painter.g throws.
                try {
                    painter.g(contentDrawScope, drawSize, f, this.colorFilter);
                    return;
                } finally {
                    ((j0.c) contentDrawScope.T0().b).k(negDx, -dy, negDx, -dy);
                }
            }
            // With an unspecified canvas size, drawing happens with no centring offset.
            painter.g(contentDrawScope, drawSize, f, this.colorFilter);
            return;
        }
    }
}
