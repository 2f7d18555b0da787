/*
 * Holds a relative vertical offset as an immutable value. It is built on ScopedHost with the
 * arguments (3, false, false). Equality, hash and text form all depend only on dy.
 */
package app.path;

public final class RelativeVerticalTo extends ScopedHost {

    public final float dy;

    public RelativeVerticalTo(float dy) {
        super(3, false, false);
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeVerticalTo)) {
            return false;
        }
        RelativeVerticalTo relVerticalTo = (RelativeVerticalTo) obj;
        // Float.compare counts NaN as equal to NaN and 0.0f as different from -0.0f. This matches
        // Float.hashCode, so equal values always hash the same.
        return Float.compare(dy, relVerticalTo.dy) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(dy);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RelativeVerticalTo(dy=");
        return d1.c.l(sb, dy, ')');
    }
}
