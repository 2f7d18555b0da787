/*
 * Returns the single shared DetailSerializer, so every call gives the same object.
 */
package serialization.models;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class DetailCompanion {
    @NotNull
    public final KSerializer<Detail> serializer() {
        return DetailSerializer.INSTANCE;
    }
}
