package zones

/**
 * What a placemark on the map stands for: the map keeps its placemarks by it and hands it back
 * when one is tapped.
 */
interface PlacemarkDelegate
