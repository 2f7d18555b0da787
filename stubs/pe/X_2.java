// Stand-in for kotlinx.serialization.internal's plugin helpers (shrunk name pe.X_2): e is
// createSimpleEnumSerializer, l is throwMissingFieldException. Java reaches them where Kotlin
// code outside the library may not.
package pe;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class X_2 {
    private X_2() {}

    public static <T extends Enum<T>> KSerializer<T> e(String serialName, T[] values) {
        return EnumsKt.createSimpleEnumSerializer(serialName, values);
    }

    public static void l(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
