package app.util.bundle

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** What a screen shows while it has nothing yet (a product's details while they load): an empty box over the whole screen. */
@Composable
fun Empty() {
    Box(Modifier.fillMaxSize())
}
