/*
 * Returns OrderTypeSettingsDtoSerializer.INSTANCE as the KSerializer for OrderTypeSettingsDto.
 */
package data.dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class OrderTypeSettingsDtoCompanion {
    @NotNull
    public final KSerializer<OrderTypeSettingsDto> serializer() {
        return OrderTypeSettingsDtoSerializer.INSTANCE;
    }
}
