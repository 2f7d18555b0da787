/*
 * Draws a full-screen error view. A surface-colored Box holds a ConstraintLayout that shows the
 * title and subtitle through RestaurantItemContent, and a bottom-aligned column holds two
 * full-width buttons. The composable keeps no state of its own beyond a remembered Unit holder.
 * Clicks go straight to the caller's onRestart and onGoToWebsite lambdas, so the restart and
 * navigation logic lives with the caller.
 */
package app.ui.launch

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

@Composable
fun ErrorScreen(
    title: String,
    subtitle: String,
    restartButton: String,
    goToWebsiteButton: String,
    onRestart: () -> Unit,
    onGoToWebsite: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.surface)
    ) {
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            // RestaurantItemContent returns a composable function, which is invoked at once with
            // the current composer and a changed mask of 0. The ConstraintLayout scope is passed
            // in as this, and the item's click lambda does nothing.
            RestaurantItemContent(remember { mutableStateOf(Unit) }, this, {}, title, subtitle)(currentComposer, 0)
        }
        // Buttons are pinned to the bottom of the screen.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
        ) {
            // The restart button is filled with the primary color, while the website button below
            // uses the surface color of the Box behind it.
            SmallButton(
                modifier = Modifier
                    .height(48.dp)
                    .fillMaxWidth(),
                onClick = { onRestart() },
                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary),
            ) {
                Text(text = restartButton)
            }
            // Padding is applied before height, so this button takes 80dp in total. That leaves
            // 16dp above it, separating it from the restart button, and 16dp below it, above the
            // bottom edge.
            SmallButton(
                modifier = Modifier
                    .padding(vertical = 16.dp)
                    .height(48.dp)
                    .fillMaxWidth(),
                onClick = { onGoToWebsite() },
                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.surface),
            ) {
                Text(text = goToWebsiteButton)
            }
        }
    }
}
