package app.account

import app.auth2.AuthState
import app.auth2.Authorized
import app.auth2.LoadingAuthState
import app.localization.Localization
import app.profile.UserProfileModel
import app.serialization3.GenderOption
import arora.multiplatform.components.application.cabinet.components.profile.UserProfileComponent
import mvi.store.user.cabinet.CabinetIntent
import mvi.store.user.cabinet.CabinetStore
import org.koin.core.context.GlobalContext

/** The profile form ([ProfileComponentImpl]); [birthday] is dd.MM.yyyy as typed, [savedBirthday] the profile's. */
data class ProfileState(
    val firstName: String = "",
    val lastName: String = "",
    val email: String = "",
    val phone: String = "",
    val gender: UserProfileComponent.Gender = UserProfileComponent.Gender.NotSpecified,
    val birthday: String = "",
    val savedBirthday: String = "",
    val birthdayError: String? = null,
    val smsSubscription: Boolean = false,
    val emailSubscription: Boolean = false,
    val isLoading: Boolean = false,
    val isCaptchaRequested: Boolean = false,
) : ProfileFormState {
    constructor(profile: UserProfileModel) : this(
        profile.name, profile.surname, profile.email, profile.phone,
        when (profile.gender) {
            GenderOption.MALE -> UserProfileComponent.Gender.Male
            GenderOption.FEMALE -> UserProfileComponent.Gender.Female
            else -> UserProfileComponent.Gender.NotSpecified
        },
        profile.birthday, profile.birthday, null, profile.receiveSms, profile.receiveEmail,
    )
}

/** The form as the profile screen opens: the logged-in user's profile as the cabinet holds it. */
val InitialProfileState: ProfileState
    get() = (GlobalContext.get().get<CabinetStore>().state.value as? Authorized)?.profileData?.let(::ProfileState) ?: ProfileState()

/** The profile screen's loading: it reloads the profile through the cabinet. */
class ProfileStore(private val cabinetStore: CabinetStore) {
    fun load() = cabinetStore.dispatch(CabinetIntent.Init)
}

internal val AuthState.isLoading: Boolean get() = this is LoadingAuthState

internal val Localization.invalidBirthdate: String get() = profileEditMessages.birthdayInvalid

// The profile's dialogs (AccountComponent's slots).
object DeleteAccountConfig
object DeleteAccountReasonConfig
object ChangePasswordConfig
object ChangeMainContactConfig
object ChangeGenderConfig
