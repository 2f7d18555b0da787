// Stand-in for Compose UI's TextOverflow/LineBreak value checks (package app.textmodes): matches is
// the value's equality with a mode.
package app.textmodes

object TextModes {
    @JvmStatic fun matches(value: Int, mode: Int): Boolean = value == mode
}
