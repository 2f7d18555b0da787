package map

import zones.PlacemarkDelegate

/** A terminal's placemark, known by the terminal's [id]. */
data class MapMarkerOptions(val id: String) : PlacemarkDelegate

/** A placemark that stands for no terminal (the courier's). */
object DefaultMarkerOptions : PlacemarkDelegate
