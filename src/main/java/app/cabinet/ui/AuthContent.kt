package app.cabinet.ui

import androidx.compose.runtime.Composable
import app.auth.PasswordLoginHost
import app.navigation.lifecycle.ChildCreated
import com.arkivanov.decompose.extensions.compose.subscribeAsState

/** The auth screens: the screen on top of the host's stack. */
@Composable
fun AuthContent(host: PasswordLoginHost) {
    val child = host.stack.subscribeAsState().value.active
    StateContentRouter(ChildCreated(child.configuration, child.instance, child.configuration))
}
