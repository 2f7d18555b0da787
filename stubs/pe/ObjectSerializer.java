// Stand-in for kotlinx.serialization.internal.ObjectSerializer (shrunk name pe.ObjectSerializer):
// the same as pe.V_2 under the name these files use.
package pe;

import java.lang.annotation.Annotation;

public final class ObjectSerializer<T> extends V_2<T> {
    public ObjectSerializer(String serialName, T objectInstance, Annotation[] classAnnotations) {
        super(serialName, objectInstance, classAnnotations);
    }
}
