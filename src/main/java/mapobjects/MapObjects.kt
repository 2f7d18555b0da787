package mapobjects

/** A delivery zone's polygon as the address map draws it. */
typealias MapPolygon = map.delivery.DeliveryLocation

/** The address map's marker: its icon's [size] and its [rotation]. */
data class MarkerStyle(val size: Int, val rotation: Float)
