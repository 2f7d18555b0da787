package picture

/** An image the server names by its path or address ([url]). */
data class Picture(val url: String) {
    /** The address as the screens read it: none for a blank one; the preview is the same image. */
    fun url(): String? = url.takeIf { it.isNotBlank() }
    fun previewUrl(): String? = url()
}

/** The picture at this path; none for a missing or blank one. */
fun String?.toPicture(): Picture? = this?.takeIf { it.isNotBlank() }?.let(::Picture)
