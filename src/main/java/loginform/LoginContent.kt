package loginform

/** The login form's state, replaced whole on each update. */
interface LoginState

/** The login form once shown: whether the login went through, and the error text to show if not. */
data class LoginContent(val authSuccess: Boolean = false, val errorMessage: String? = null) : LoginState
