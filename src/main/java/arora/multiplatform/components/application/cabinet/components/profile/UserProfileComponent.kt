package arora.multiplatform.components.application.cabinet.components.profile

/**
 * Callbacks of the profile screen. setDisplayName takes null as well as a name.
 */
interface UserProfileComponent{
    fun onLogout()
    fun openChangePassword()
    fun openChangeMainContact()
    fun openChangeGender()
    fun openSelectDeleteReason()
    fun openDeleteProfile()
    fun openUserRanks()
    fun onBack()
    fun setDisplayName(displayName:String?)
    fun openPointsDetails()
    fun openContactSupport()
}
