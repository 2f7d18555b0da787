package image

/** An image as the server sends it, under the name the birthday presents use. */
typealias Image = Image2
