package app.compose4

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The line between the two halves' texts on the halves product's card. */
@Composable
fun PurchaseDivider(modifier: Modifier) {
    HorizontalDivider(modifier)
}
