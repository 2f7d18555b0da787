package gallery

/** An image of a gallery as b_2.i shows it: its address and its description. */
data class GalleryItem(val imageUrl: String, val contentDescription: String?)
