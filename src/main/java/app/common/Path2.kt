package app.common

/** A path named by a registry key. */
data class Path2(val key: String) {
    companion object {
        fun fromKey(key: String): Path2 = Path2(key)
    }
}
