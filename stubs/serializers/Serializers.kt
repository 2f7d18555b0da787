// Stand-ins for kotlinx.serialization's sealed class serializer under the names some bodies use:
// SealedSerializer is the le.SealedClassSerializer stand-in, SealedDescriptorBuilder the builder of its
// descriptor (the elements and annotations of the library's descriptor, copied onto the builder).
package serializers

typealias SealedSerializer = le.SealedClassSerializer<*>

class SealedDescriptorBuilder(private val serializer: SealedSerializer, private val kind: Int) : Function1<ne.a_2, Unit> {
    override fun invoke(builder: ne.a_2) {
        val descriptor = serializer.descriptor
        for (index in 0 until descriptor.elementsCount) {
            builder.a(
                descriptor.getElementName(index),
                descriptor.getElementDescriptor(index),
                descriptor.getElementAnnotations(index),
                descriptor.isElementOptional(index),
            )
        }
        builder.b = descriptor.annotations
    }
}
