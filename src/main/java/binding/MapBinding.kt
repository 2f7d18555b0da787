package binding

import androidx.fragment.app.FragmentContainerView

/** The map layout's view binding: the container that holds the map fragment. */
class MapBinding(val mapContainer: FragmentContainerView)
