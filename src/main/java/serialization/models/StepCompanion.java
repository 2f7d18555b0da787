/*
 * Returns the single shared StepSerializer, so every call gives the same object.
 */
package serialization.models;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class StepCompanion {
    @NotNull
    public final KSerializer<Step> serializer() {
        return StepSerializer.INSTANCE;
    }
}
