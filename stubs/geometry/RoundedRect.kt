// Stand-in for Compose UI's RoundRect (as geometry.RoundedRect): the bounds and each corner's radius,
// x and y packed in one Long (x in the high 32 bits).
package geometry

data class RoundedRect(
    val left: Float,
    val top: Float,
    val right: Float,
    val bottom: Float,
    val topLeftCornerRadius: Long,
    val topRightCornerRadius: Long,
    val bottomRightCornerRadius: Long,
    val bottomLeftCornerRadius: Long,
)
