/*
 * Shows a refresh button whose click action is built from the component and kind. It is remembered
 * per component only, so a new kind alone reuses the old action.
 */
package app.ranks3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import arora.multiplatform.components.application.cabinet.components.ranks.UserRanksComponent
import buttons.RefreshButton

@Composable
fun ColumnScope.RankActionContent(kind: Int, component: UserRanksComponent) {
    val onClick = remember(component) {
        UserRanksRefreshAction(component, kind)
    }
    RefreshButton(onClick = onClick)
}
