// Stand-in-only API of the Compose stand-in (no such class in Compose): the element that the
// stand-in modifiers (padding, clip, clickable, ...) add to a Modifier chain. It keeps the modifier's
// name and the values it was given, so that a run can find them (e.g. a click handler) by walking
// the chain with foldIn. Nothing is laid out or drawn.
package androidx.compose.ui

data class NamedModifier(val name: String, val values: List<Any?>) : Modifier.Element

/** This modifier followed by the element `name` with its values. */
fun Modifier.named(name: String, vararg values: Any?): Modifier = then(NamedModifier(name, values.toList()))

fun Modifier.zIndex(zIndex: Float): Modifier = named("zIndex", zIndex)
