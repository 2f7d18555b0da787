// Stand-in for kotlinx.serialization.internal.ObjectSerializer (shrunk name pe.V_2): every call
// goes to the library's serializer of an object, built from the same name, instance and
// annotations; b is those annotations as a list.
package pe;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public class V_2<T> implements KSerializer<T> {
    private final KSerializer<T> serializer;
    public final java.util.List b;

    public V_2(String serialName, T objectInstance, Annotation[] classAnnotations) {
        this.serializer = new kotlinx.serialization.internal.ObjectSerializer<>(serialName, objectInstance, classAnnotations);
        this.b = java.util.Arrays.asList(classAnnotations);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return serializer.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, T value) {
        serializer.serialize(encoder, value);
    }

    @Override
    public T deserialize(Decoder decoder) {
        return serializer.deserialize(decoder);
    }
}
