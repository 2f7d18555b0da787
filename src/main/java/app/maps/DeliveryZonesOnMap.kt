package app.maps

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import arora.multiplatform.components.application.maps.deliveryZones.DeliveryZonesOnMapComponent

/**
 * The delivery zones on the map, in the compiled form the grab-bag's kind 7 restarts (written from
 * that call, as courier.CourierMap is): the map's box; the map itself, with the zones, is the maps
 * stand-in's, handed to the component through [DeliveryZonesOnMapComponent.setMapDelegate].
 */
@Suppress("UNUSED_PARAMETER")
fun DeliveryZonesOnMap(component: DeliveryZonesOnMapComponent, modifier: Modifier, composer: Composer, changed: Int) =
    Box(modifier)
