/*
 * Picks the auth screen composable that matches the child's state type and passes it that state's
 * component. Phone and code states of every variant reuse PhoneScreen and AuthCodeScreen.
 */
package app.cabinet.ui

import androidx.compose.runtime.Composable
import app.navigation.lifecycle.ChildCreated
import app.auth.AuthChild
import app.auth.LoginState
import app.auth.PhoneState
import app.auth.AuthCodeState
import app.auth.PhoneStateAlt
import app.auth.AuthCodeStateAlt
import app.auth.PhoneStateBase

@Composable
internal fun StateContentRouter(child: ChildCreated<*>) {
    // The cast throws ClassCastException if the child's instance is not an AuthChild.
    when (val instance = child.instance as AuthChild) {
        is LoginState -> LoginScreen(instance.component)
        is PhoneState -> PhoneScreen(instance.component)
        is AuthCodeState -> AuthCodeScreen(instance.component)
        is PhoneStateAlt -> PhoneScreen(instance.component)
        is AuthCodeStateAlt -> AuthCodeScreen(instance.component)
        is PhoneStateBase -> PhoneScreen(instance.component)
    }
}
