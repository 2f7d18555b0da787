/*
 * Single stateless painter state with no painter. Every instance is equal, the hash is fixed, and
 * the text form is "Empty".
 */
package app.ui.image;

import coil3.compose.AsyncImagePainter$State;

public final class EmptyPainterState implements AsyncImagePainter$State {

    public static final EmptyPainterState INSTANCE = new EmptyPainterState();

    @Override
    public final m0.c getPainter() {
        // Always null, so there is never anything to paint from this state.
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmptyPainterState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed value keeps hashCode consistent with equals, which is true for every instance.
        return -1625786264;
    }

    @Override
    public final String toString() {
        return "Empty";
    }
}
