// Stand-in for the IllegalArgumentException that Compose's require checks throw, under the name some
// bodies use.
package validation

object ValidationErrors {
    fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
