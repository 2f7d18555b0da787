/*
 * Lays out the notifications screen inside the scaffold padding. A horizontally scrolling tab
 * strip sits on top. Below it is either an empty-state block or the notification list with a
 * shadowed overlay. Tab and list items come from NotificationTabsContent and
 * NotificationListContent, each built from the same component and state and invoked on the
 * surrounding lazy scope.
 */
package app.notifications.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import arora.multiplatform.components.application.cabinet.components.notifications.NotificationsComponentImpl
import arora.multiplatform.components.application.cabinet.components.notifications.NotificationsData
import com.google.android.gms.internal.mlkit_vision_barcode.u_2.f
import common.EmptyBlock
import style.coloredShadow
import style.shadowColor

/**
 * `state` is fixed for the instance, so the screen shows new data only when a new instance is
 * built with it.
 */
class ScaffoldContent(
    private val component: NotificationsComponentImpl,
    private val state: NotificationsData,
) {

    @Composable
    operator fun invoke(
        paddingValues: PaddingValues
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(paddingValues = paddingValues)
                .background(MaterialTheme.colorScheme.background)
        ) {
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.background)
                    .padding(top = 4.dp, bottom = 12.dp),
                state = rememberLazyListState(),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Builds the tab helper and calls it with this LazyListScope to add the tab items.
                NotificationTabsContent(component, state)(this)
            }

            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                when {
                    // An empty list replaces the whole area with an empty block whose button runs
                    // the component's back action. Its three texts come from the notifications
                    // localization.
                    state.notifications.isEmpty() -> EmptyBlock(
                        iconRes = 2131230865,
                        title = component.localization().notifications.emptyScreenTitle,
                        text = component.localization().notifications.emptyScreenDescription,
                        buttonText = component.localization().notifications.emptyScreenBtn,
                        iconSize = 40.dp,
                        onButtonClick = component::onBack
                    )
                    else -> Box(modifier = Modifier.fillMaxSize()) {
                        LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            contentPadding = PaddingValues(16.dp)
                        ) {
                            // List items are added the same way as the tabs, with 16dp padding
                            // around the content.
                            NotificationListContent(state, component)(this)
                        }
                        // Drawn after the list in the same Box and raised with zIndex 10, so it
                        // stays above the list, casting a 30% shadow offset 4dp down.
                        f(
                            Modifier
                                .coloredShadow(
                                    color = MaterialTheme.colorScheme.shadowColor,
                                    alpha = 0.3f,
                                    blurRadius = 8.dp,
                                    offsetY = 4.dp
                                )
                                .zIndex(10f)
                        )
                    }
                }
            }
        }
    }
}
