package mapkit

import map.address.DeliveryPoint
import mapobjects.MarkerStyle
import pro.arora.mobile.multiplatform.content.map.delegate.MapKitDelegate

/**
 * Sets up the address map's marker (SwitchLambda kind 7): the marker stays at the map's centre, so
 * a drag of the map hands the new centre to [onMapObjectDragged]. The map reports no taps on the
 * marker, so [onMapObjectTapped] is not called.
 */
fun MapKitDelegate.updateEntity(
    entity: MarkerStyle,
    onMapObjectTapped: (DeliveryPoint) -> Unit,
    onMapObjectDragged: (DeliveryPoint) -> Unit,
) {
    cameraListener = onMapObjectDragged
}
