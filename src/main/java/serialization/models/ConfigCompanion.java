/*
 * Returns the single shared ConfigSerializer, so every call gives the same object.
 */
package serialization.models;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ConfigCompanion {
    @NotNull
    public final KSerializer<Config> serializer() {
        return ConfigSerializer.INSTANCE;
    }
}
