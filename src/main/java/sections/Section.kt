package sections

/** A section of a screen with the one [item] it shows when its provider gives none. */
interface Section {
    val item: Any?
}
