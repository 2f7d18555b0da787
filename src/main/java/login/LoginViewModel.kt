package login

import component.Resources

/** The login form's view-model, as the cabinet grab-bag reads it: its texts. */
interface LoginViewModel {
    fun resources(): Resources
}
