package app.map

import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value
import map.address.DeliveryPoint
import pro.arora.mobile.multiplatform.content.map.delegate.MapKitDelegate

/**
 * A map's holder: the placemarks the map shows ([state]), the map's delegate once its view is
 * bound, and the id of the placemark last tapped ([selected]; empty while none was).
 */
class MapKitHolder(val state: Value<MapPlacemarksState>) {
    var delegate: MapKitDelegate? = null

    val selected = MutableValue("")
}

/** What a map shows: nothing yet, or a list of placemarks. */
abstract class MapPlacemarksState

object MapPlacemarksLoading : MapPlacemarksState()

class MapPlacemarkList(val placemarks: List<MapPlacemark>) : MapPlacemarksState()

/** A placemark: its id and where it stands. */
data class MapPlacemark(val id: String, val location: DeliveryPoint)
