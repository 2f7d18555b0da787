package app.image

import picture.Picture

typealias Image2 = image.Image2
typealias ImageSerializer = image.ImageSerializer

/** The picture an image from the server stands for. */
fun Image2.toPicture(): Picture = Picture(url)

@JvmName("toPictureOrNull")
fun Image2?.toPicture(): Picture? = this?.let { Picture(it.url) }
