/*
 * Returns the single shared OptionSerializer, so every call gives the same object.
 */
package serialization.models;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class OptionCompanion {
    @NotNull
    public final KSerializer<Option> serializer() {
        return OptionSerializer.INSTANCE;
    }
}
