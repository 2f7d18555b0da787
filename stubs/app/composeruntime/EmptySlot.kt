// Stand-in for Compose runtime's Composer.Empty under the name the menu page's list items read it by
// (app.composeruntime.EmptySlot.value): the value rememberedValue() gives for a slot not filled yet.
package app.composeruntime

import androidx.compose.runtime.Composer

object EmptySlot {
    val value: Any get() = Composer.Empty
}
