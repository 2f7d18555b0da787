// Stand-in for kotlinx.serialization.SealedClassSerializer with class annotations (shrunk package
// le): hands each value to the library's sealed serializer through the encoder and decoder, so a
// format sees the library's polymorphic serializer itself.
package le;

import java.lang.annotation.Annotation;

import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class SealedClassSerializer<T> implements KSerializer<T> {
    private final kotlinx.serialization.SealedClassSerializer<T> serializer;

    public SealedClassSerializer(String serialName, KClass<T> baseClass, KClass<? extends T>[] subclasses,
            KSerializer<? extends T>[] subclassSerializers, Annotation[] classAnnotations) {
        this.serializer = new kotlinx.serialization.SealedClassSerializer<>(serialName, baseClass, subclasses, subclassSerializers, classAnnotations);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return serializer.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, T value) {
        encoder.encodeSerializableValue(serializer, value);
    }

    @Override
    public T deserialize(Decoder decoder) {
        return decoder.decodeSerializableValue(serializer);
    }
}
