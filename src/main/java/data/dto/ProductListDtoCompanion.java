/*
 * Returns ProductListDtoSerializer.INSTANCE as the KSerializer for ProductListDto.
 */
package data.dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ProductListDtoCompanion {
    @NotNull
    public final KSerializer<ProductListDto> serializer() {
        return ProductListDtoSerializer.INSTANCE;
    }
}
