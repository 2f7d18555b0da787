/*
 * Returns the single shared ItemSerializer, so every call gives the same object.
 */
package serialization.models;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ItemCompanion {
    @NotNull
    public final KSerializer<Item> serializer() {
        return ItemSerializer.INSTANCE;
    }
}
