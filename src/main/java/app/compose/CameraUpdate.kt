package app.compose

import camera.CameraSettings

/**
 * A map's camera options as configureMapView sets the map up with them: rotation, interaction and
 * the zooms the camera takes. Its callers build it as CameraUpdate(mask, zoom), the mask being
 * Kotlin's default-argument mask over the options: a clear bit 3 gives [geometryZoom] the zoom
 * (the delivery zones map's 15), a set one keeps the default; no caller gives another option.
 */
class CameraUpdate(defaults: Int, zoom: Float) : CameraSettings {
    val rotateGesturesEnabled = false
    val interactive = true
    override val geometryZoom = if (defaults and 8 == 0) zoom else 10f
    override val pointZoom = 16f
}
