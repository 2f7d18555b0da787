package app.account

import arora.multiplatform.components.application.cabinet.components.profile.UserProfileComponent
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.router.slot.dismiss
import extensions.childSlot
import kotlinx.coroutines.flow.SharedFlow

/**
 * The profile's five dialogs, each in its own slot (the form ProfileComponentImpl and
 * ChildSlotFactory use; AccountComponent.kt is another version): delete account, its reason,
 * password, main contact, gender.
 */
class AccountComponent(
    componentContext: ComponentContext,
    val captchaTokens: SharedFlow<String>,
    val requestCaptchaToken: () -> Unit,
    private val onDeleted: () -> Unit,
    val onChangeGender: (UserProfileComponent.Gender) -> Unit,
    val onPhoneChange: (String) -> Unit,
) : ComponentContext by componentContext {
    val deleteAccountNavigation = SlotNavigation<Any>()
    val deleteReasonNavigation = SlotNavigation<Any>()
    val passwordNavigation = SlotNavigation<Any>()
    val mainContactNavigation = SlotNavigation<Any>()
    val genderNavigation = SlotNavigation<Any>()

    val formState = childSlot(deleteAccountNavigation, key = "deleteAccount", handleBackButton = true, childFactory = ChildSlotFactory(this, 0))
    val birthdayState = childSlot(deleteReasonNavigation, key = "deleteReason", handleBackButton = true, childFactory = ChildSlotFactory(this, 1))
    val captchaState = childSlot(passwordNavigation, key = "changePassword", handleBackButton = true, childFactory = ChildSlotFactory(this, 2))
    val phoneState = childSlot(mainContactNavigation, key = "changeMainContact", handleBackButton = true, childFactory = ChildSlotFactory(this, 3))
    val genderState = childSlot(genderNavigation, key = "changeGender", handleBackButton = true, childFactory = ChildSlotFactory(this, 4))

    /** Each opens its dialog (the profile screen's buttons, through the menu page's action reference). */
    fun showDeleteAccountSlot() = deleteAccountNavigation.activate(DeleteAccountConfig)
    fun showChangeContactSlot() = mainContactNavigation.activate(ChangeMainContactConfig)
    fun showChangePasswordSlot() = passwordNavigation.activate(ChangePasswordConfig)
    fun showSelectDeleteAccountReasonSlot() = deleteReasonNavigation.activate(DeleteAccountReasonConfig)
    fun showSelectGenderSlot() = genderNavigation.activate(ChangeGenderConfig)

    fun closeDeleteAccountSlot() = deleteAccountNavigation.dismiss()
    fun closeDeleteAccountReasonSlot() = deleteReasonNavigation.dismiss()
    fun closeChangePasswordSlot() = passwordNavigation.dismiss()
    fun closeChangeMainContactSlot() = mainContactNavigation.dismiss()
    fun closeChangeGenderSlot() = genderNavigation.dismiss()

    /** Logs what the delete dialog hands on as it opens the reason's (app.mapping2.StateMapper kind 20). */
    fun eventLogger(event: String) = co.touchlab.kermit.Logger.i(event)

    /** The profile is deleted: its reason dialog closes and the user leaves the cabinet. */
    fun onAccountDeleted() {
        deleteReasonNavigation.dismiss()
        onDeleted()
    }
}
