/*
 * A map point as a latitude and longitude pair, compared by value.
 */
package geo

data class Coordinates(val latitude: Double, val longitude: Double)
