// Stand-in for Play services' Preconditions (shrunk package): checkNotNull only.
package checks

object Preconditions {
    @JvmStatic
    fun <T> checkNotNull(reference: T?): T = reference ?: throw NullPointerException("null reference")
}
