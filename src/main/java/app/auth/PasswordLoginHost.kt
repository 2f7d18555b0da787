package app.auth

import auth.stage.AuthStage
import authcomponent.DefaultAuthCodeComponent
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.router.stack.pop
import com.arkivanov.decompose.router.stack.push
import com.arkivanov.decompose.value.Value
import mvi.store.user.auth.v2.common.AuthStore
import org.koin.core.component.KoinComponent

/**
 * The auth screens as one stack: the phone (and code channel) first; once the code is sent, the
 * code step on the same store ([LoginHolder]); the password login ([PasswordLoginConfig]) and its
 * password reset by phone ([PhoneCodeHolder], then [PasswordChangeHolder]). [onClose] leaves them.
 */
class PasswordLoginHost(
    componentContext: ComponentContext,
    private val onClose: () -> Unit,
) : ComponentContext by componentContext, KoinComponent {

    val navigation = StackNavigation<AuthConfig>()

    val stack: Value<ChildStack<AuthConfig, AuthChild>> = childStack(
        source = navigation,
        serializer = null,
        initialConfiguration = DefaultAuthConfig,
        handleBackButton = true,
        childFactory = ::child,
    )

    private fun child(config: AuthConfig, context: ComponentContext): AuthChild = when (config) {
        DefaultAuthConfig -> PhoneStateBase(
            PhoneComponent(context, { navigation.push(LoginHolder(it)) }, AuthStage.DEFAULT_AUTH, onClose, null),
        )
        is PhoneCodeHolder -> PhoneState(
            PhoneComponent(context, { navigation.push(PasswordChangeHolder(it)) }, AuthStage.RESET_PASSWORD, { navigateBack(this) }, config.phone),
        )
        is LoginHolder -> AuthCodeState(DefaultAuthCodeComponent(context, config.store) { navigateBack(this) })
        is PasswordChangeHolder -> AuthCodeStateAlt(DefaultAuthCodeComponent(context, config.store) { navigateBack(this) })
        PasswordLoginConfig -> LoginState(
            LoginComponent(context, { navigation.push(PhoneCodeHolder(it)) }, { navigateBack(this) }, onClose),
        )
    }

    /** The password login, over the phone step. */
    fun openPasswordLogin() = navigation.navigate(NavigationTransform(1), NavigationCallback(4))

    companion object {
        /** One step back; from the first screen the auth screens close. */
        fun navigateBack(host: PasswordLoginHost) {
            if (host.stack.value.backStack.isEmpty()) host.onClose() else host.navigation.pop()
        }
    }
}

/** A screen of [PasswordLoginHost]. */
sealed interface AuthConfig

/** The phone step of the login by code. */
object DefaultAuthConfig : AuthConfig

/** The login by phone and password. */
object PasswordLoginConfig : AuthConfig

/** The phone step of a password reset, the phone typed so far in [phone]. */
data class PhoneCodeHolder(val phone: String?) : AuthConfig

/** The code step of a login, on the [store] that sent the code. */
class LoginHolder(val store: AuthStore) : AuthConfig

/** The code step of a password reset. */
class PasswordChangeHolder(val store: AuthStore) : AuthConfig

/** The component of an auth screen, by screen. */
sealed interface AuthChild

class LoginState(val component: LoginComponent) : AuthChild
class PhoneState(val component: PhoneComponent) : AuthChild
class PhoneStateAlt(val component: PhoneComponent) : AuthChild
class PhoneStateBase(val component: PhoneComponent) : AuthChild
class AuthCodeState(val component: DefaultAuthCodeComponent) : AuthChild
class AuthCodeStateAlt(val component: DefaultAuthCodeComponent) : AuthChild

/** A change of the auth stack, by [kind]: 1 puts the password login on top; others keep the stack. */
class NavigationTransform(private val kind: Int) : (List<AuthConfig>) -> List<AuthConfig> {
    override fun invoke(stack: List<AuthConfig>) = if (kind == 1) stack + PasswordLoginConfig else stack
}

/** What runs once the auth stack changed, by [kind]; nothing for any kind the code passes. */
class NavigationCallback(@Suppress("unused") private val kind: Int) : (List<AuthConfig>, List<AuthConfig>) -> Unit {
    override fun invoke(newStack: List<AuthConfig>, oldStack: List<AuthConfig>) = Unit
}
