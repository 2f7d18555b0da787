package geo

/** A point on the map under the name the geocoded polygons use. */
typealias LatLng = Coordinates
