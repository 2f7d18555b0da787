package mvi.store.user.cabinet

import model.UpdateProfileRequest

/** Reload the profile after a login; a profile found means someone logged in ([CabinetLoggedInEffect]). */
object RefreshCabinet : CabinetStore.Intent

/** [RefreshCabinet] under the name the login store sends. */
typealias OnSuccessLogin = RefreshCabinet

sealed interface CabinetIntent : CabinetStore.Intent {
    /** Load the profile (the cabinet page opens). */
    object Init : CabinetIntent
}

/** Save the profile form. */
data class UpdateProfileIntent(val request: UpdateProfileRequest) : CabinetStore.Intent

/** Set a new password: [newPassword] must repeat [oldPassword], the one typed first. */
data class ChangePasswordIntent(val oldPassword: String, val newPassword: String) : CabinetStore.Intent

/** Log out on the server and forget the profile. */
object LogoutIntent : CabinetStore.Intent

/** Delete the profile on the server, saying why ([reason]); the user is logged out. */
data class DeleteProfileIntent(val reason: String) : CabinetStore.Intent

/** The profile was deleted. */
object ProfileDeletedEffect : CabinetStore.Effect

/** The profile could not be saved: the server's [message]. */
data class ProfileUpdateFailedEffect(val message: String) : CabinetStore.Effect

/** The profile was saved. */
object ProfileUpdatedEffect : CabinetStore.Effect

/** The password change's progress ([CabinetStore.changePasswordState]). */
sealed interface CabinetStoreState {
    object Idle : CabinetStoreState

    sealed interface ChangePasswordState : CabinetStoreState {
        object Loading : ChangePasswordState
        object Success : ChangePasswordState
        data class Failure(val message: String) : ChangePasswordState
    }
}
