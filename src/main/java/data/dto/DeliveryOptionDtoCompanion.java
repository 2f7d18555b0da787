/*
 * Returns DeliveryOptionDtoSerializer.INSTANCE as the KSerializer for DeliveryOptionDto.
 */
package data.dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class DeliveryOptionDtoCompanion {
    @NotNull
    public final KSerializer<DeliveryOptionDto> serializer() {
        return DeliveryOptionDtoSerializer.INSTANCE;
    }
}
