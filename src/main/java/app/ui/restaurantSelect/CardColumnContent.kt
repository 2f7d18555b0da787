/*
 * Provides a column-scoped card body: a Box that fills all available space with an indeterminate
 * progress spinner centered in it.
 */
package app.ui.restaurantSelect

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

// Card content showing a centered progress indicator.
val CardColumnContent: @Composable ColumnScope.() -> Unit = {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // The spinner uses the scheme's background color instead of the indicator's default color.
        CircularProgressIndicator(color = MaterialTheme.colorScheme.background)
    }
}
