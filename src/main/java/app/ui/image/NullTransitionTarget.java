/*
 * TransitionTarget that has no view and no drawable: getView always throws
 * UnsupportedOperationException, and getDrawable always returns null.
 */
package app.ui.image;

import android.graphics.drawable.Drawable;
import android.view.View;

import coil3.transition.TransitionTarget;

public final class NullTransitionTarget implements TransitionTarget {

    @Override
    public final View getView() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Drawable getDrawable() {
        return null;
    }
}
