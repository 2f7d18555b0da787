/*
 * Returns RestaurantSiteDtoSerializer.INSTANCE, the serializer for RestaurantSiteDto rather than
 * for the RestaurantSite enum.
 */
package app.serialization2;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class RestaurantSiteCompanion {
    @NotNull
    public final KSerializer<RestaurantSiteDto> serializer() {
        return RestaurantSiteDtoSerializer.INSTANCE;
    }
}
