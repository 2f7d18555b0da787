package interaction

import androidx.compose.runtime.mutableIntStateOf

/** The interactions a control is in, as bit flags: 1 focused, 2 hovered, 4 pressed. */
class InteractionStateHolder {
    val interactionFlags = mutableIntStateOf(0)
}
