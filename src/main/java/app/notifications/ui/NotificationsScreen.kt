package app.notifications.ui

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.departments.ScreenContentLambda
import arora.multiplatform.components.application.cabinet.components.notifications.NotificationsComponentImpl
import arora.multiplatform.components.application.cabinet.components.notifications.NotificationsData
import com.arkivanov.decompose.extensions.compose.subscribeAsState

/**
 * The notifications screen. The first commit has no composable that holds its parts; this one is
 * written from their callers: the top bar with the title and back (ScreenContentLambda kind 8) and,
 * once the notifications are loaded, the tabs with the active tab's list (ScaffoldContent).
 */
@Composable
fun NotificationsScreen(component: NotificationsComponentImpl) {
    val model = component.state.subscribeAsState().value
    Scaffold(topBar = { ScreenContentLambda(8, component).invoke(currentComposer, 0) }) { padding ->
        if (model is NotificationsData) ScaffoldContent(component, model)(padding)
    }
}
