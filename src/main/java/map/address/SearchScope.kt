package map.address

/**
 * The box an address search is limited to: its south-west and north-east corners.
 */
data class SearchScope(val southWest: DeliveryPoint, val northEast: DeliveryPoint)
