/*
 * Paints a coil Image. Its intrinsic size is the image's pixel width and height packed as floats,
 * with NaN for a dimension that is not positive. Drawing scales the canvas so the image's pixels
 * span the draw area, then hands the canvas to the image.
 */
package app.ui.image;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import coil3.Image;

public final class ImagePainter extends m0.c {

    public final Image image;


    public ImagePainter(Image image) {
        this.image = image;
    }

    @Override
    public final long h() {
        Image image = this.image;
        int width = image.getWidth();
        // Example: a 200x0 image reports width 200 and height NaN.
        float f2 = width > 0 ? (float) width : Float.NaN;
        int height = image.getHeight();
        float f = height > 0 ? (float) height : Float.NaN;
        return ((long) Float.floatToRawIntBits(f2)) << 32 | Float.floatToRawIntBits(f) & 4294967295L;
    }

    @Override
    public final void i(ContentDrawScope contentDrawScope) {
        float f;
        Image image = this.image;
        int width = image.getWidth();
        float f2 = 1.0f;
        if (width > 0) {
            // The scale is the draw width over the pixel width. Example: 400 over 200 gives 2.0. A
            // non-positive dimension keeps a scale of 1.
            f = Float.intBitsToFloat((int) (contentDrawScope.c() >> 32)) / ((float) width);
        } else {
            f = 1.0f;
        }
        int height = image.getHeight();
        if (height > 0) {
            f2 = Float.intBitsToFloat((int) (contentDrawScope.c() & 4294967295L)) / ((float) height);
        }
        b7.e_2 drawContext = contentDrawScope.T0();
        // The size saved here is handed to d1.c.y in finally, which runs even if drawing throws.
        long previousSize = drawContext.P();
        drawContext.G().a();
        try {
            j0.c transform = (j0.c) drawContext.b;
            // Scaling is applied about pivot 0L before the image draws on the canvas.
            transform.m(f, f2, 0L);
            image.b(h0.c.a(contentDrawScope.T0().G()));
        } finally {
            d1.c.y(drawContext, previousSize);
        }
    }
}
