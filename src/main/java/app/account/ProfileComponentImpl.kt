/*
 * Backs the user profile screen by keeping form state in ProfileState, handing dialog slots to an
 * AccountComponent and reading data from CabinetStore and ProfileStore. Order matters: the first
 * init block builds slots before the state properties copy from it, and the second loads the
 * profile and starts collecting cabinet state and effects. Saving runs through openChangePassword,
 * which checks an edited birthday and sends an UpdateProfileIntent. The loading flag it sets is
 * cleared by the cabinet's state or by a failure effect.
 */
package app.account

import arora.multiplatform.components.application.cabinet.components.profile.UserProfileComponent
import arora.multiplatform.utils.navigation.AppNavigator

import alerts.AlertReporter
import base.ModelComponent

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.router.slot.dismiss

import config.RestaurantDomain

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.minus

import model.UpdateProfileRequest

import module.common.domain.model.cabinet.Gender

import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.user.cabinet.CabinetStore
import mvi.store.user.cabinet.ProfileUpdateFailedEffect
import mvi.store.user.cabinet.UpdateProfileIntent

import org.koin.core.component.get
import org.koin.core.component.inject
import core.linkOpener.LinkOpener

class ProfileComponentImpl(
    componentContext: ComponentContext
) : ModelComponent<ProfileState>(componentContext, InitialProfileState), UserProfileComponent {

    val restaurantStore: RestaurantStore by inject()
    @JvmField val cabinetStoreLazy: Lazy<CabinetStore> = inject()
    private val cabinetStore: CabinetStore by cabinetStoreLazy
    private val profileStore: ProfileStore by inject()

    override val slots: AccountComponent

    /**
     * Must run before the state properties below, which read slots; the restaurant store must
     * already hold data, or the !! throws.
     */
    init {
        val captchaTokens = MutableSharedFlow<String>()
        RestaurantDomain.set(restaurantStore.state.value.data.value!!.domain)
        // Captcha requests, gender changes and phone changes from child dialogs reach this
        // component's state through these callbacks.
        slots = AccountComponent(
            componentContext,
            captchaTokens.asSharedFlow(),
            ::requestCaptchaToken,
            { onLogout() },
            ::onChangeGender,
            ::onPhoneChange
        )
    }

    override val formState = slots.formState
    override val birthdayState = slots.birthdayState
    override val genderState = slots.genderState
    override val phoneState = slots.phoneState
    override val captchaState = slots.captchaState

    init {
        loadProfile()
        scope.launch {
            // The form's loading flag follows the cabinet's for as long as the collection runs.
            cabinetStore.state.collect { cabinetState ->
                updateState { it.copy(isLoading = cabinetState.isLoading) }
            }
        }
        // A refused save leaves the cabinet's state as it was: the form stops loading and tells why.
        scope.launch {
            // Effects of any other type are ignored here.
            cabinetStore.effects.collect { effect ->
                if (effect is ProfileUpdateFailedEffect) {
                    updateState { it.copy(isLoading = false) }
                    AlertReporter.report(effect.message)
                }
            }
        }
    }

    // Birthday digits in ddMMyyyy order
    private val birthdayPattern = Regex("^(\\d{2})(\\d{2})(\\d{4})$")

    /**
     * Returns at once; the load runs in a coroutine on the component's scope.
     */
    fun loadProfile() {
        scope.launch {
            profileStore.load()
        }
    }

    /**
     * Only raises isCaptchaRequested in the state.
     */
    private fun requestCaptchaToken() {
        updateState { it.copy(isCaptchaRequested = true) }
    }

    private fun onChangeGender(gender: UserProfileComponent.Gender) {
        updateState { it.copy(gender = gender) }
    }

    private fun onPhoneChange(phone: String) {
        updateState { it.copy(phone = phone) }
    }

    /**
     * Each navigation override acts on one AccountComponent slot: openContactSupport,
     * openSelectDeleteReason, openDeleteProfile, openUserRanks and openPointsDetails open main
     * contact, deletion reason, deletion, password and gender, while this one, openChangeGender
     * and onBack dismiss deletion reason, deletion and password.
     */
    override fun openChangeMainContact() {
        slots.deleteReasonNavigation.dismiss()
    }

    override fun openContactSupport() {
        slots.mainContactNavigation.activate(ChangeMainContactConfig)
    }

    override fun openSelectDeleteReason() {
        slots.deleteReasonNavigation.activate(DeleteAccountReasonConfig)
    }

    override fun openDeleteProfile() {
        slots.deleteAccountNavigation.activate(DeleteAccountConfig)
    }

    override fun openUserRanks() {
        slots.passwordNavigation.activate(ChangePasswordConfig)
    }

    override fun openPointsDetails() {
        slots.genderNavigation.activate(ChangeGenderConfig)
    }

    /**
     * Checks the birthday only if it was edited, then sends the whole form. For example,
     * "31.02.2000" strips to 31022000 and passes the number checks, but LocalDate rejects it, so
     * birthdayError is set and nothing is sent.
     */
    override fun openChangePassword() {
        val birthdayError = resources().strings.invalidBirthdate

        // The birthday may be typed with dots between day, month and year
        val birthdayDigits = state.value.birthday.replace(".", "")
        val matchedDate = birthdayPattern.find(birthdayDigits, 0)

        // A leading zero is dropped before parsing, so "05" gives 5; a failed match or "00" gives
        // 0, which the checks below treat as invalid.
        val day = matchedDate?.groupValues?.getOrNull(1)?.removePrefix("0")?.toIntOrNull() ?: 0
        val month = matchedDate?.groupValues?.getOrNull(2)?.removePrefix("0")?.toIntOrNull() ?: 0
        val year = matchedDate?.groupValues?.getOrNull(3)?.toIntOrNull() ?: 0

        // An unchanged birthday skips every check, even one it would fail.
        if (state.value.birthday != state.value.savedBirthday) {
            if (day == 0 || month == 0 || month < 0 || month >= 13 || year == 0) {
                updateState { it.copy(birthdayError = birthdayError) }
                return
            }

            val now = Clock.System.now()
            val past100Years = now.minus(100, DateTimeUnit.YEAR, TimeZone.UTC)
            val birthDate = runCatching { LocalDate(year, month, day) }.getOrNull()
            if (birthDate == null) {
                updateState { it.copy(birthdayError = birthdayError) }
                return
            }
            val selectedDate = birthDate.atStartOfDayIn(TimeZone.UTC)

            // The date's UTC midnight must fall between a hundred years ago and now, so tomorrow
            // or a date 101 years back is rejected.
            if (now < selectedDate || selectedDate < past100Years) {
                updateState { it.copy(birthdayError = birthdayError) }
                return
            }
        }

        // Only a changed birthday is sent
        val changedBirthday = if (state.value.birthday == state.value.savedBirthday) {
            null
        } else state.value.birthday

        // Cleared again by the cabinet state collector or by a ProfileUpdateFailedEffect.
        updateState { it.copy(isLoading = true) }

        val current = state.value
        // The when covers all three profile genders and maps each to the store's own Gender type.
        val gender = when (current.gender) {
            UserProfileComponent.Gender.Male -> Gender.Male
            UserProfileComponent.Gender.Female -> Gender.Female
            UserProfileComponent.Gender.NotSpecified -> Gender.NotSpecified
        }

        // Invoking the store with the intent dispatches the save; names, email and subscriptions
        // are sent as they stand in the state.
        cabinetStore(
            UpdateProfileIntent(
                UpdateProfileRequest(
                    current.smsSubscription,
                    current.emailSubscription,
                    gender,
                    current.firstName,
                    current.lastName,
                    current.email,
                    changedBirthday
                )
            )
        )
    }

    override fun openChangeGender() {
        slots.deleteAccountNavigation.dismiss()
    }

    override fun onLogout() {
        AppNavigator.logout()
    }

    override fun onBack() {
        slots.passwordNavigation.dismiss()
    }

    /** The screen's back (the menu page's action reference, kind 23): as onBack. */
    fun showBackDialog() = onBack()

    /** A contact's edit (the callback reference, kind 9): the main contact's dialog. */
    fun openContactEdit(contact: ProfileContact) = slots.showChangeContactSlot()

    /** Writing to support (kind 10): the mail app opens on [email]. */
    fun sendEmailToSupport(email: String) = get<LinkOpener>().open("mailto:$email")

    /**
     * Stores the typed value as the birthday, skipping updateState when it equals the current one.
     */
    override fun setDisplayName(birthday: String) {
        if (birthday != state.value.birthday) {
            updateState { it.copy(birthday = birthday) }
        }
    }
}
