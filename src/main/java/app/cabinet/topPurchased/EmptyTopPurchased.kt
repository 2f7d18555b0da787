package app.cabinet.topPurchased

import androidx.compose.runtime.Composable
import arora.multiplatform.components.application.cabinet.components.topPurchased.TopPurchasedComponent
import buttons.RefreshButton

/** The tab when its products failed to load: the retry. */
@Composable
internal fun EmptyTopPurchased(component: TopPurchasedComponent) {
    RefreshButton(onClick = component::reload)
}
