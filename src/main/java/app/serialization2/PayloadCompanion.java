/*
 * Returns the shared PayloadSerializer.INSTANCE as the KSerializer used for Payload values.
 */
package app.serialization2;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PayloadCompanion {
    @NotNull
    public final KSerializer<Payload> serializer() {
        return PayloadSerializer.INSTANCE;
    }
}
