// Stand-in for coil3.Image (no served coil3 jar fits: the project's own copy of Coil's pipeline
// implements its interfaces with its own types): an image that can draw itself on a canvas.
package coil3

import android.graphics.Canvas

interface Image {
    val size: Long
    val width: Int
    val height: Int
    val shareable: Boolean

    fun draw(canvas: Canvas)
}
