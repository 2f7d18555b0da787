/*
 * Keeps a boolean state true while at least one press on the given interaction source is still
 * held, and false once every press has ended.
 */
package app.interaction

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState

@Composable
fun InteractionCollector(
    source: InteractionSource,
    state: MutableState<Boolean>
) {
    LaunchedEffect(source) {
        // Pending presses are tracked so overlapping presses keep the state true until the last is
        // released or cancelled; a new list starts whenever the source changes.
        val interactions = ArrayList<Interaction>()
        source.interactions.collect { interaction ->
            when (interaction) {
                is PressInteraction.Press -> interactions.add(interaction)
                is PressInteraction.Release -> interactions.remove(interaction.press)
                is PressInteraction.Cancel -> interactions.remove(interaction.press)
            }
            state.value = interactions.isNotEmpty()
        }
    }
}
