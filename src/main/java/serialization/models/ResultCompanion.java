/*
 * Returns the single shared ResultSerializer, so every call gives the same object.
 */
package serialization.models;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ResultCompanion {
    @NotNull
    public final KSerializer<Result> serializer() {
        return ResultSerializer.INSTANCE;
    }
}
