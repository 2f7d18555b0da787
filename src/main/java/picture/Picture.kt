package picture

/** An image the server names by its path or address ([url]). */
data class Picture(val url: String)

/** The picture at this path; none for a missing or blank one. */
fun String?.toPicture(): Picture? = this?.takeIf { it.isNotBlank() }?.let(::Picture)
