/*
 * Fills all the space the parent column gives it and centers a circular progress indicator, tinted
 * with the theme's background color, in that space.
 */
package card.layout

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun ColumnScope.CardContent() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Taking the background color means the spinner is only visible on a surface that uses a
        // different color.
        CircularProgressIndicator(
            color = MaterialTheme.colorScheme.background
        )
    }
}
