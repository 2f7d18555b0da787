/*
 * Returns the single shared ListModelSerializer, so every call gives the same object.
 */
package serialization.models;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ListCompanion {
    @NotNull
    public final KSerializer<ListModel> serializer() {
        return ListModelSerializer.INSTANCE;
    }
}
