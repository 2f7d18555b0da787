package cards

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** app.ui.components.CardUK with its click on while [enabled]. */
@Composable
fun CardUK(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    elevation: CardElevation = CardDefaults.cardElevation(),
    content: @Composable ColumnScope.() -> Unit,
) = app.ui.components.CardUK(modifier, onClick = onClick?.takeIf { enabled }, elevation = elevation, content = content)
