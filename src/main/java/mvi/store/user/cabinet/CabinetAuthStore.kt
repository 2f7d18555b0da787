/*
 * Keeps the current user's login status and profile in a state flow, changes it from coroutines
 * launched on the main thread, and reports outcomes through a shared effect flow. Every state
 * change goes through setState, which turns a move into or out of Authorized into a login or
 * logout effect. Password changes report on their own replayed flow, not through state or effects.
 */
package mvi.store.user.cabinet

import app.auth2.AuthState
import app.auth2.Authorized
import app.auth2.ErrorAuthState
import app.auth2.LoadingAuthState
import app.auth2.loadCabinetProfile
import app.profile.UserProfileModel
import app.serialization.UserProfileData
import app.serialization3.GenderOption
import feature.user.auth.password.domain.repository.PasswordAuthRepository
import feature.user.cabinet.domain.repository.CabinetRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.withIndex
import kotlinx.coroutines.launch
import model.Failure
import model.Success
import model.UpdateProfileRequest
import module.common.domain.model.cabinet.Gender

/**
 * The [CabinetStore]: loads the profile at once (the session may already be logged in) and after
 * each login, saves the profile form and the password, logs out. Logging in and out are announced
 * as [CabinetLoggedInEffect] and [CabinetLoggedOutEffect].
 */
class CabinetAuthStore(
    val repository: CabinetRepository,
    private val passwordAuthRepository: PasswordAuthRepository,
) : CabinetStore {

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later intents still run;
     * all work runs on the main dispatcher.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * LoadingAuthState counts as not logged in, so the first successful load emits
     * CabinetLoggedInEffect.
     */
    private val mutableState = MutableStateFlow<AuthState>(LoadingAuthState)
    override val state: StateFlow<AuthState> = mutableState

    /**
     * setState uses tryEmit, which drops an effect when no collector is subscribed or all 16
     * buffer slots are taken.
     */
    private val mutableEffects = MutableSharedFlow<CabinetStore.Effect>(extraBufferCapacity = 16)
    override val effects: SharedFlow<CabinetStore.Effect> = mutableEffects

    // Each step reaches the open dialog in order; after the result the change is idle again, so a
    // later dialog starts idle.
    private val passwordState = MutableSharedFlow<CabinetStoreState>(replay = 1, extraBufferCapacity = 4)
        .apply { tryEmit(CabinetStoreState.Idle) }

    init {
        // Loading begins on construction, before any intent arrives.
        scope.launch { loadCabinetProfile(this@CabinetAuthStore) }
    }

    /**
     * With replay 1, a new collector first gets the latest step, numbered 0.
     */
    override fun changePasswordState(): Flow<IndexedValue<CabinetStoreState>> = passwordState.withIndex()

    override fun dispatch(intent: CabinetStore.Intent) {
        when (intent) {
            RefreshCabinet, CabinetIntent.Init -> scope.launch { loadCabinetProfile(this@CabinetAuthStore) }
            is UpdateProfileIntent -> scope.launch { updateProfile(intent.request) }
            is ChangePasswordIntent -> scope.launch {
                passwordState.emit(CabinetStoreState.ChangePasswordState.Loading)
                // Any result that is not a Failure counts as success.
                passwordState.emit(when (val result = repository.submitCabinet(intent.oldPassword, intent.newPassword)) {
                    is Failure -> CabinetStoreState.ChangePasswordState.Failure(result.message.orEmpty())
                    else -> CabinetStoreState.ChangePasswordState.Success
                })
                passwordState.emit(CabinetStoreState.Idle)
            }
            LogoutIntent -> scope.launch {
                passwordAuthRepository.logout()
                // Leaving Authorized makes setState emit CabinetLoggedOutEffect; coming from
                // loading or error, nothing is emitted.
                setState(ErrorAuthState)
            }
            is DeleteProfileIntent -> scope.launch {
                when (val result = passwordAuthRepository.deleteAccount(intent.reason)) {
                    is Failure -> mutableEffects.emit(ProfileUpdateFailedEffect(result.message.orEmpty()))
                    else -> {
                        // The state is cleared first, so collectors get CabinetLoggedOutEffect
                        // before ProfileDeletedEffect.
                        setState(ErrorAuthState)
                        mutableEffects.emit(ProfileDeletedEffect)
                    }
                }
            }
        }
    }

    /** The answer of [CabinetRepository.loadCabinet]: a profile means someone is logged in. */
    fun onProfileLoaded(result: Any?) {
        // Any result that is not a Success, null included, means nobody is logged in.
        setState(if (result is Success<*>) authorized(result.data as UserProfileModel) else ErrorAuthState)
    }

    /**
     * Example: the birthday 05.03.1990 is split, reversed and joined to 1990-03-05. A null request
     * birthday falls back to the profile's, and an empty one sends null.
     */
    private suspend fun updateProfile(request: UpdateProfileRequest) {
        val current = (state.value as? Authorized)?.profileData
        val data = UserProfileData(
            name = request.name,
            surname = request.surname,
            email = request.email,
            gender = when (request.gender) {
                // Genders other than these two are sent as NOT_SPECIFIED.
                Gender.Male -> GenderOption.MALE
                Gender.Female -> GenderOption.FEMALE
                else -> GenderOption.NOT_SPECIFIED
            },
            receiveEmail = request.receiveEmail,
            receiveSms = request.receiveSms,
            // dd.MM.yyyy, as the form and the profile show it, goes to the server as yyyy-MM-dd.
            birthday = (request.birthday ?: current?.birthday)?.takeIf { it.isNotEmpty() }
                ?.split(".")?.reversed()?.joinToString("-"),
        )
        when (val result = repository.updateCabinet(data)) {
            is Success<*> -> {
                // authorized keeps the phone minus its last ten characters as the prefix, so a
                // twelve-character phone gives a two-character prefix; coming from a state that
                // was not Authorized, this also emits CabinetLoggedInEffect.
                setState(authorized(result.data as UserProfileModel))
                mutableEffects.emit(ProfileUpdatedEffect)
            }
            is Failure -> mutableEffects.emit(ProfileUpdateFailedEffect(result.message.orEmpty()))
        }
    }

    // The phone's last ten digits are the number; what comes before is the country code.
    private fun authorized(profile: UserProfileModel) = Authorized(profile, profile.phone.dropLast(10))

    private fun setState(newState: AuthState) {
        // This is read before the write, or the old and new states could not be compared.
        val wasAuthorized = state.value is Authorized
        mutableState.value = newState
        when {
            // Moving from Authorized to Authorized, as after a profile save, emits nothing.
            !wasAuthorized && newState is Authorized -> mutableEffects.tryEmit(CabinetLoggedInEffect)
            wasAuthorized && newState !is Authorized -> mutableEffects.tryEmit(CabinetLoggedOutEffect)
        }
    }
}
