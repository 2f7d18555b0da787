/*
 * Declares what the profile screen can read and trigger. It exposes an AccountComponent of dialogs
 * and five slot values, typed ChildSlot<Any, Any>, for form, birthday, gender, phone and captcha.
 * It also has callbacks for logout, the open* actions, back and setting the display name. The
 * nested Gender enum has three values, including NotSpecified.
 */
package arora.multiplatform.components.application.cabinet.components.profile

import app.account.AccountComponent
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.value.Value

/**
 * Callbacks of the profile screen.
 */
interface UserProfileComponent{
    /** The profile's dialogs and their slots. */
    val slots: AccountComponent
    val formState: Value<ChildSlot<Any, Any>>
    val birthdayState: Value<ChildSlot<Any, Any>>
    val genderState: Value<ChildSlot<Any, Any>>
    val phoneState: Value<ChildSlot<Any, Any>>
    val captchaState: Value<ChildSlot<Any, Any>>

    fun onLogout()
    fun openChangePassword()
    fun openChangeMainContact()
    fun openChangeGender()
    fun openSelectDeleteReason()
    fun openDeleteProfile()
    fun openUserRanks()
    fun onBack()
    fun setDisplayName(displayName:String)
    fun openPointsDetails()
    fun openContactSupport()

    enum class Gender { Male, Female, NotSpecified }
}
