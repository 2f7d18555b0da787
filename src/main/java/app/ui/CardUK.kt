package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The app's card (app.ui.components.CardUK) under the name and the parameter (containerColor, its backgroundColor) that app/cabinet/card/CardButton.kt calls it by. */
@Composable
fun CardUK(
    modifier: Modifier = Modifier,
    containerColor: Color = MaterialTheme.colorScheme.surface,
    onClick: (() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) = app.ui.components.CardUK(modifier = modifier, backgroundColor = containerColor, onClick = onClick, content = content)
