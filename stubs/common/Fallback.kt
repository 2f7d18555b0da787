// Stand-in for kotlin.Unit under the shrunk name MainApplication reads (common.Fallback.value, the
// default it hands Galvenor's exception handler): forwards to the stdlib's Unit.
package common

object Fallback {
    @JvmField
    val value: Unit = Unit
}
