/*
 * Hands back Product2.INSTANCE, typed as the KSerializer for Step, on every call.
 */
package app.serialization2;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class StepCompanion {
    @NotNull
    public final KSerializer<Step> serializer() {
        return Product2.INSTANCE;
    }
}
