/*
 * Holds an absolute vertical coordinate as an immutable value. It is built on ScopedHost with the
 * arguments (3, false, false). Equality, hash and text form depend only on y.
 */
package app.path;

public final class VerticalTo extends ScopedHost {

    public final float y;

    public VerticalTo(float y) {
        super(3, false, false);
        this.y = y;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalTo)) {
            return false;
        }
        VerticalTo verticalTo = (VerticalTo) obj;
        // Float.compare makes NaN equal to itself and keeps 0.0f and -0.0f apart, which stays
        // consistent with hashCode.
        return Float.compare(y, verticalTo.y) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(y);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VerticalTo(y=");
        return d1.c.l(sb, y, ')');
    }
}
