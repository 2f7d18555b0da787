/*
 * Returns ProductDtoSerializer.INSTANCE as the KSerializer for ProductDto.
 */
package data.dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ProductDtoCompanion {
    @NotNull
    public final KSerializer<ProductDto> serializer() {
        return ProductDtoSerializer.INSTANCE;
    }
}
