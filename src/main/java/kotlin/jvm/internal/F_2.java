/*
 * A reflected type parameter that is always named PluginConfigT, tied to a container and a
 * variance given at construction. Its upper bounds come from a list that is set separately.
 * Equality and hash depend only on the container. The text form puts the variance keyword in front
 * of the name.
 */
package kotlin.jvm.internal;

import app.common.IllegalBranchException;

import java.util.List;

import kotlin.reflect.KTypeParameter;
import kotlin.reflect.KVariance;

public final class F_2 implements KTypeParameter {
    public final d a;
    public final KVariance b;

    /**
     * volatile, so bounds set on one thread are seen by readers on others; null means none have
     * been set.
     */
    public volatile List c;

    public F_2(d container, KVariance variance) {
        // Variance must not be null; the container is not checked.
        Intrinsics.g(variance, "variance");
        this.a = container;
        this.b = variance;
    }

    @Override
    public final String getName() {
        return "PluginConfigT";
    }

    /**
     * The bounds set in c; with none set, the one bound Any?.
     */
    @Override
    public final List getUpperBounds() {
        List list = this.c;
        return list != null ? list : java.util.Collections.singletonList(Reflection.nullableTypeOf(Object.class));
    }

    @Override
    public final KVariance getVariance() {
        return this.b;
    }

    @Override
    public final boolean isReified() {
        // A reified parameter is never reported.
        return false;
    }

    public final boolean equals(Object obj) {
        // Variance and bounds are ignored, so two parameters with equal containers are equal.
        if ((obj instanceof F_2) && this.a.equals(((F_2) obj).a)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Built only from the container's hash, which keeps it consistent with equals.
        return Integer.hashCode(749883007) + (this.a.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // OUT gives "out PluginConfigT", IN gives "in PluginConfigT" and INVARIANT gives the bare
        // name.
        switch (this.b) {
            case INVARIANT:
                break;
            case IN:
                sb.append("in ");
                break;
            case OUT:
                sb.append("out ");
                break;
            default:
                // Reached only for a variance outside the three handled constants.
                throw new IllegalBranchException(0);
        }
        sb.append("PluginConfigT");
        return sb.toString();
    }
}
