package app.images

import picture.Picture

/** Turns an image path from the server into the [Picture] the screens show (a missing one is blank). */
object ImageMapper {
    fun toImage(path: String?): Picture = Picture(path.orEmpty())
}
