// Stand-in for Kotlin's require failure as the compiled Compose code calls it (package checks).
package checks

object ArgumentChecks {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}
