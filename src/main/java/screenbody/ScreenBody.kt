package screenbody

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.compose.screens2.HalvesProductDetailsContent
import screen.ScreenActions
import screen.ScreenState

/** The halves product screen's body below its top bar: the halves, their pickers and the purchase card (HalvesProductDetailsContent). */
@Composable
fun ScreenBody(state: ScreenState, actions: ScreenActions?, padding: PaddingValues) {
    HalvesProductDetailsContent(state, actions as ScreenActions).invoke(padding, currentComposer, 0)
}
