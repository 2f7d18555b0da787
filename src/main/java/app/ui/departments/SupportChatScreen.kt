package app.ui.departments

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.contacts2.WebimHostComponent
import chat.DepartmentsState
import chat.SessionHolder
import ru.webim.android.sdk.Webim

/**
 * The support chat screen. The first commit has no composable that holds its parts; this one is
 * written from their callers: the top bar with the title and back (ScreenContentLambda kind 1), the
 * chat session of the component's account, started while the screen shows and destroyed when it
 * leaves (ChatAction mode 0 and its CleanupTask), and the messages with the input bar or the
 * department picker (DepartmentListContent).
 */
@Composable
fun SupportChatScreen(component: WebimHostComponent) {
    val context = LocalContext.current
    val state = remember { mutableStateOf(DepartmentsState()) }
    val session = remember(component) {
        val model = component.stateHolder.value
        SessionHolder(
            context,
            Webim.newSessionBuilder().setContext(context).setAccountName(model.accountName).setLocation(model.location).build(),
            state,
        )
    }
    DisposableEffect(session) { ChatAction(session, 0)(null) as DisposableEffectResult }
    val listState = rememberLazyListState()
    val expanded = remember { mutableStateOf(false) }
    val showDepartments = remember { mutableStateOf(true) }
    Scaffold(topBar = { ScreenContentLambda(1, component).invoke(currentComposer, 0) }) { padding ->
        DepartmentListContent(component, listState, state, session, expanded, showDepartments)(padding)
    }
}
