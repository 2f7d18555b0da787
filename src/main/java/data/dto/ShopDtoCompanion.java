/*
 * Returns ShopDtoSerializer.INSTANCE as the KSerializer for ShopDto.
 */
package data.dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ShopDtoCompanion {
    @NotNull
    public final KSerializer<ShopDto> serializer() {
        return ShopDtoSerializer.INSTANCE;
    }
}
