/*
 * Returns RestaurantHallDtoSerializer.INSTANCE as the KSerializer for RestaurantHallDto. Both the
 * DTO and its serializer come from app.restaurant.dto, not from this package.
 */
package data.dto;

import app.restaurant.dto.RestaurantHallDto;
import app.restaurant.dto.RestaurantHallDtoSerializer;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class RestaurantHallDtoCompanion {
    @NotNull
    public final KSerializer<RestaurantHallDto> serializer() {
        return RestaurantHallDtoSerializer.INSTANCE;
    }
}
