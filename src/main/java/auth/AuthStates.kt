package auth

/** The auth screen's state, replaced whole on each update. */
interface AuthState

/** The login step's state, replaced whole on each update. */
interface LoginState

/** The sign-up step's state, replaced whole on each update. */
interface SignUpState

/** The auth form: its items, and whether they are loaded and updated. */
data class AuthForm(
    val isLoaded: Boolean,
    val items: List<*>,
    val isUpdated: Boolean,
)
