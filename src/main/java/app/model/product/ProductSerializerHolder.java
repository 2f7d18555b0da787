/*
 * Supplies the UIModifier serializer: serializer() returns the UIModifierSerializer.INSTANCE
 * static field rather than building a new one.
 */
package app.model.product;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ProductSerializerHolder {
    public ProductSerializerHolder() {
    }

    @NotNull
    public final KSerializer<UIModifier> serializer() {
        return UIModifierSerializer.INSTANCE;
    }
}
