package media

/** The image the app shows (see picture.Picture). */
typealias Picture = picture.Picture
