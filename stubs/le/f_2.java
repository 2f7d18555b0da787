// Stand-in for kotlinx.serialization.SealedClassSerializer (shrunk name le.f_2): b is its class
// annotations, set after construction, so the library's sealed serializer is built on first use.
// Values pass to it through the encoder and decoder, so a format sees the library's polymorphic
// serializer itself.
package le;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class f_2<T> implements KSerializer<T> {
    private final String serialName;
    private final KClass<T> baseClass;
    private final KClass<? extends T>[] subclasses;
    private final KSerializer<? extends T>[] subclassSerializers;
    private SealedClassSerializer<T> serializer;
    public List<Annotation> b = CollectionsKt.emptyList();

    public f_2(String serialName, KClass<T> baseClass, KClass<? extends T>[] subclasses, KSerializer<? extends T>[] subclassSerializers) {
        this.serialName = serialName;
        this.baseClass = baseClass;
        this.subclasses = subclasses;
        this.subclassSerializers = subclassSerializers;
    }

    private synchronized SealedClassSerializer<T> serializer() {
        if (serializer == null) {
            serializer = new SealedClassSerializer<>(serialName, baseClass, subclasses, subclassSerializers, b.toArray(new Annotation[0]));
        }
        return serializer;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return serializer().getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, T value) {
        encoder.encodeSerializableValue(serializer(), value);
    }

    @Override
    public T deserialize(Decoder decoder) {
        return decoder.decodeSerializableValue(serializer());
    }
}
