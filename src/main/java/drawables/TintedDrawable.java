/*
 * An abstract Android Drawable base that also takes on the TintAwareDrawable tint methods.
 */
package drawables;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.TintAwareDrawable;

public abstract class TintedDrawable extends Drawable implements TintAwareDrawable {
}
