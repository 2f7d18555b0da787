package app.socialnetworks

/** A choice that carries only its place ([index]) in its list. */
data class Ignored(val index: Int)
