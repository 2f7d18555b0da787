package images

import image.Image2

/** The image at [url] as the server gives it; none for a missing or blank one. */
fun imageSourceOf(url: String?): Image2? = url?.takeIf { it.isNotBlank() }?.let(::Image2)
