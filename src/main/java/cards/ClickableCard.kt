package cards

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.components.CardUK

/** A card in [containerColor] that [onClick] answers, holding a column. */
@Composable
fun ClickableCard(
    modifier: Modifier,
    containerColor: Color,
    onClick: () -> Unit,
    elevation: CardElevation,
    content: @Composable ColumnScope.() -> Unit,
) = CardUK(modifier, containerColor, onClick, elevation, content)
