package app.compose

import camera.CameraSettings

/** How a map is set up: whether it turns and takes gestures, and the zooms its camera uses. */
data class CameraUpdate(
    val rotateGesturesEnabled: Boolean = false,
    val interactive: Boolean = true,
    override val geometryZoom: Float = 10f,
    override val pointZoom: Float = 15f,
) : CameraSettings
