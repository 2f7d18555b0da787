/*
 * Builds the child component for an account dialog slot, picked by an integer fixed at
 * construction, with each child wired to AccountComponent's slot-closing callbacks.
 */
package app.account

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.activate

import contact.ChangeMainContactComponent

import deletion.DeleteAccountComponent
import deletion.DeleteAccountReasonComponent

import gender.ChangeGenderComponent

import password.ChangePasswordComponent

class ChildSlotFactory(
    private val component: AccountComponent,
    private val kind: Int
) : (Any, ComponentContext) -> Any {

    /**
     * The config is ignored, so each factory yields one child type: kind 0 gives deletion, 1 the
     * deletion reason, 2 password, 3 main contact, and anything else gender.
     */
    override fun invoke(config: Any, context: ComponentContext): Any = when (kind) {
        // Confirming deletion opens the reason slot, whose completion calls onAccountDeleted.
        0 -> DeleteAccountComponent(
            context,
            { component.deleteReasonNavigation.activate(DeleteAccountReasonConfig) },
            component::closeDeleteAccountSlot
        )

        1 -> DeleteAccountReasonComponent(
            context,
            component::closeDeleteAccountReasonSlot,
            { component.onAccountDeleted() }
        )

        2 -> ChangePasswordComponent(context, onBack = component::closeChangePasswordSlot)

        3 -> ChangeMainContactComponent(
            context, component::closeChangeMainContactSlot, component.captchaTokens,
            component.requestCaptchaToken, component.onPhoneChange
        )

        else -> ChangeGenderComponent(
            componentContext = context,
            onBack = component::closeChangeGenderSlot,
            onChangeGender = component.onChangeGender
        )
    }
}
