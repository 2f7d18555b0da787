// Stand-in for kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder (shrunk name ne.a_2):
// a(...) is the library builder's element(...); b holds the annotations.
package ne;

import java.util.List;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class a_2 {
    private final ClassSerialDescriptorBuilder builder;
    public List b;

    public a_2(ClassSerialDescriptorBuilder builder) {
        this.builder = builder;
        this.b = builder.getAnnotations();
    }

    public void a(String elementName, SerialDescriptor descriptor, List annotations, boolean isOptional) {
        builder.element(elementName, descriptor, annotations, isOptional);
    }
}
