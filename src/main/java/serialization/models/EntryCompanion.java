/*
 * Returns the single shared EntrySerializer, so every call gives the same object.
 */
package serialization.models;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class EntryCompanion {
    @NotNull
    public final KSerializer<Entry> serializer() {
        return EntrySerializer.INSTANCE;
    }
}
