/*
 * Supplies the UIOption serializer: serializer() returns the UIOptionSerializer.INSTANCE static
 * field rather than building a new one.
 */
package app.model.product;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ItemSerializerHolder {
    public ItemSerializerHolder() {
    }

    @NotNull
    public final KSerializer<UIOption> serializer() {
        return UIOptionSerializer.INSTANCE;
    }
}
