/*
 * Renders a box that fills its parent with a progress indicator centred in it, and is called like
 * a function. The two shared companion instances differ only in the integer each holds.
 */
package app.points.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class CardSectionContent(private val kind: Int) {

    companion object {
        val CardHeader = CardSectionContent(0)
        val CardFooter = CardSectionContent(1)
    }

    @Composable
    operator fun invoke(scope: ColumnScope) {
        // fillMaxSize takes all the space the parent offers, so the indicator is centred within
        // that whole area.
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(color = MaterialTheme.colorScheme.background)
        }
    }
}
