package app.cabinet.ui

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import app.auth.PasswordLoginHost
import app.auth.PhoneStateBase
import app.navigation.lifecycle.ChildCreated
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import feature.application.localization.api.LocalizationProvider
import org.koin.compose.koinInject

/** The auth screens: the screen on top of the host's stack; under the login's phone step, the way to the password login. */
@Composable
fun AuthContent(host: PasswordLoginHost) {
    val child = host.stack.subscribeAsState().value.active
    StateContentRouter(ChildCreated(child.configuration, child.instance, child.configuration))
    if (child.instance is PhoneStateBase) {
        val texts = koinInject<LocalizationProvider>().strings.auth
        TextButton(host::openPasswordLogin) { Text("${texts.alreadyHaveAccount} ${texts.enter}") }
    }
}
