/*
 * Returns the single shared EntitySerializer, so every call gives the same serializer for Entity.
 */
package serialization.companions;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion {
    @NotNull
    public final KSerializer<Entity> serializer() {
        return EntitySerializer.INSTANCE;
    }
}
