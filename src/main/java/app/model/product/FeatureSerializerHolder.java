/*
 * Supplies the UIModifiersGroup serializer: serializer() returns the
 * UIModifiersGroupSerializer.INSTANCE static field rather than building a new one.
 */
package app.model.product;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class FeatureSerializerHolder {
    public FeatureSerializerHolder() {
    }

    @NotNull
    public final KSerializer<UIModifiersGroup> serializer() {
        return UIModifiersGroupSerializer.INSTANCE;
    }
}
