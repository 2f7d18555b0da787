/*
 * Emits the notification filter tabs as separate lazy list items, one per entry in the component's
 * menuItems. Each tab compares its index with the selection's activeTab to pick its colours and
 * weight. Clicking a tab runs a SelectionAction of kind 0, which sends the tab change back to the
 * same component.
 */
package app.notifications.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import arora.multiplatform.components.application.cabinet.components.notifications.NotificationsComponentImpl
import arora.multiplatform.components.application.cabinet.components.notifications.NotificationsData
import theme.mutedBackground
import theme.secondaryText

/**
 * Implements (LazyListScope) -> Unit, so an instance can be handed directly to a lazy row or
 * column as its content.
 */
class NotificationTabsContent internal constructor(
    private val component: NotificationsComponentImpl,
    private val selection: NotificationsData
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // End padding is added only at index 2, so it lands on the last tab only when there are
        // exactly three menu items.
        component.menuItems.forEachIndexed { index, tab ->
            val selected = selection.activeTab == index
            // The selected flag is worked out when invoke runs and captured by the item, so a
            // tab's look changes only when this content is invoked again with a new selection.
            scope.item {
                // Unselected text uses secondaryText at 60% alpha to stay muted against
                // mutedBackground.
                val textColor = if (selected) {
                    MaterialTheme.colorScheme.onPrimary
                } else {
                    MaterialTheme.colorScheme.secondaryText.copy(alpha = 0.6f)
                }
                // Keying the remember call on the component and the index reuses one click handler
                // across recompositions. A change in either value builds a fresh handler.
                val onClick = remember(component, index) { SelectionAction(index, 0, component) }
                // The first and the last tab get extra outer padding.
                Text(
                    text = tab.title,
                    modifier = Modifier
                        .padding(
                            start = if (index == 0) 16.dp else 0.dp,
                            end = if (index == 2) 16.dp else 0.dp
                        )
                        .clip(RoundedCornerShape(30.dp))
                        .clickable(onClick = onClick)
                        .background(
                            if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.mutedBackground,
                            RoundedCornerShape(30.dp)
                        )
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    color = textColor,
                    fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Medium,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    }
}
