// Stand-in for Compose foundation's scroll state and scroll modifiers. Nothing is laid out, so the
// scroll range is never measured: maxValue stays at Compose's value before the first layout
// (Int.MAX_VALUE) and a scroll moves the value within 0..maxValue at once.
package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.named

typealias ScrollState = r.y0_2

@Composable
fun rememberScrollState(initial: Int = 0): ScrollState = remember { r.y0_2(initial) }

fun Modifier.verticalScroll(state: ScrollState, enabled: Boolean = true): Modifier = named("verticalScroll", state, enabled)

fun Modifier.horizontalScroll(state: ScrollState, enabled: Boolean = true): Modifier = named("horizontalScroll", state, enabled)
