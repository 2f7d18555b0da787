// Stand-in for kotlinx.serialization.internal.PluginGeneratedSerialDescriptor (shrunk name pe.Z_2):
// the library's descriptor; k is addElement. Java reaches the class, which Kotlin code outside
// the library may not.
package pe;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class Z_2 extends PluginGeneratedSerialDescriptor implements SerialDescriptor {
    public Z_2(String serialName, GeneratedSerializer<?> generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }

    public void k(String name, boolean isOptional) {
        addElement(name, isOptional);
    }
}
