/*
 * Returns the single ClickLambdaSerializer instance as the KSerializer for ClickLambda values.
 */
package app.serialization2;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ListCompanion {
    @NotNull
    public final KSerializer<ClickLambda> serializer() {
        return ClickLambdaSerializer.INSTANCE;
    }
}
