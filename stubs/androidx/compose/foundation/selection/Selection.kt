// Stand-in for Compose foundation's selection modifiers: selectableGroup adds its element.
package androidx.compose.foundation.selection

import androidx.compose.ui.Modifier
import androidx.compose.ui.named

fun Modifier.selectableGroup(): Modifier = named("selectableGroup")
