/*
 * Returns the single shared PayloadSerializer, so every call gives the same object.
 */
package serialization.models;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PayloadCompanion {
    @NotNull
    public final KSerializer<Payload> serializer() {
        return PayloadSerializer.INSTANCE;
    }
}
