package userprofile

import arora.multiplatform.components.application.cabinet.components.profile.changeGenderSlot.ChangeGenderSlotComponent
import arora.multiplatform.components.application.cabinet.components.profile.changeMainContact.ChangeMainContactComponent
import arora.multiplatform.components.application.cabinet.components.profile.changePassword.ChangePasswordComponent
import arora.multiplatform.components.application.cabinet.components.profile.deleteProfileSlot.DeleteProfileSlotComponent
import arora.multiplatform.components.application.cabinet.components.profile.deleteProfileSlot.SelectDeleteReasonSlotComponent
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.value.Value

/**
 * The profile screen's component as CommonUtils.ProfileDialogs draws it: what the screen shows
 * ([screenState]), its five dialogs (each a slot with its dismissal) and the message screen's texts
 * ([model]) with its two answers.
 */
interface DefaultUserProfileComponent {
    val screenState: Value<ProfileScreenState>
    val deleteAccountSlot: Value<ChildSlot<*, DeleteProfileSlotComponent>>
    val deleteAccountReasonSlot: Value<ChildSlot<*, SelectDeleteReasonSlotComponent>>
    val changeMainContactDialog: Value<ChildSlot<*, ChangeMainContactComponent>>
    val changePasswordDialog: Value<ChildSlot<*, ChangePasswordComponent>>
    val changeGenderDialog: Value<ChildSlot<*, ChangeGenderSlotComponent>>
    val model: Model

    fun onDismissDeleteAccountSlot()
    fun onDismissDeleteAccountReasonSlot()
    fun onDismissChangeMainContactDialog()
    fun onDismissChangePasswordDialog()
    fun onDismissChangeGenderDialog()
    fun onConfirmClick()
    fun onCancelClick()

    /** The message screen's texts. */
    class Model(val texts: Texts)

    class Texts(val title: String, val message: String, val confirmText: String, val cancelText: String)
}

/** What the profile screen shows. */
sealed interface ProfileScreenState

/** The profile itself; [isLoading] while it loads. */
data class ProfileContentState(val isLoading: Boolean) : ProfileScreenState

/** A message with its confirm and cancel answers (the component's model texts). */
data object ProfileMessageState : ProfileScreenState

data object ProfileLoadingState : ProfileScreenState
