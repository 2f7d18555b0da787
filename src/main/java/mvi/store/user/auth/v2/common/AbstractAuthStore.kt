/*
 * Drives the phone-and-code sign-in form. UI intents edit the form, request a verification code
 * over a chosen channel, and submit the code once both phone and code reach their expected
 * lengths. A code request goes from startAuth through requestVerification to the password auth
 * repository. On success the form gets the code length, the send time is saved in shared
 * preferences, and a resend countdown runs on the session scope handed in by SetTimerScopeIntent.
 * That intent must arrive before any countdown can tick, and it also restores a countdown left
 * over from an earlier request. Subclasses supply the final submit step and whether a captcha
 * token is sent.
 */
package mvi.store.user.auth.v2.common

import authform.AuthFormState

import basestore.BaseStore
import basestore.ErrorState

import co.touchlab.kermit.Logger

import core.configuration.ApplicationApiConfiguration
import core.linkOpener.LinkOpener
import core.sharedprefs.SharedPrefsRepository

import feature.application.configuration.domain.provider.ConfigurationProvider
import feature.user.auth.password.domain.repository.PasswordAuthRepository

import kotlin.time.Duration.Companion.seconds

import app.di6.PhoneConstants
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import model.Failure
import model.Success
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.restaurant.selectedRestaurant.getDeliveryTarget

import scope.ComponentScope

import shared.SessionTimer

import verification.ContactVerificationType

/** The auth store under the name the SMS form's setup (AuthCodeLambda) casts its store to. */
internal typealias AuthStoreFactory = AbstractAuthStore

/**
 * Subclasses supply requestAuth, which is the final submit, and isCaptchaRequired. Form edits,
 * code requests and the resend countdown are handled here.
 */
internal abstract class AbstractAuthStore(
    internal val passwordAuthRepository: PasswordAuthRepository,
    internal val configurationProvider: ConfigurationProvider,
    protected val linkOpener: LinkOpener,
    internal val sharedPrefs: SharedPrefsRepository,
    selectedRestaurantStore: RestaurantStore,
    configuration: ApplicationApiConfiguration,
) : BaseStore(), AuthStore {

    /** The configuration as the SMS form's setup reads it (AuthCodeLambda). */
    val configProvider: ConfigurationProvider get() = configurationProvider

    /**
     * Called from submitIfFilled in the store's own scope, only with a form whose phone and code
     * both have their full lengths.
     */
    protected abstract suspend fun requestAuth(formState: AuthFormState)

    /**
     * Checked on every code request; when false the captcha token is replaced by null before it
     * reaches the repository.
     */
    internal abstract fun isCaptchaRequired(): Boolean

    /**
     * Runs code requests and requestAuth. The resend countdown runs on sessionScope instead.
     */
    protected val scope = createScope()

    /**
     * Null until SetTimerScopeIntent arrives; while null, startResendTimer starts no countdown.
     */
    private var sessionScope: ComponentScope? = null

    /**
     * Kept so that a new countdown can cancel the previous one's job first.
     */
    private var resendTimer: SessionTimer? = null

    /**
     * Captcha props need the key from the selected restaurant's delivery target; without a key the
     * store is put into ErrorState instead of getting props.
     */
    init {
        val delivery = selectedRestaurantStore.state.value.data.getDeliveryTarget()
        val yandexCaptchaKey = delivery?.yandexCaptchaKey
        if (yandexCaptchaKey == null) mutableState.update {
            ErrorState("Yandex captcha key is unimplemented")
        } else {
            val restaurantOptions = selectedRestaurantStore.state.value.deliveryTarget?.options
            setProps {
                CaptchaProps(
                    yandexCaptchaKey = yandexCaptchaKey,
                    configuration = configuration,
                    options = restaurantOptions,
                    store = this,
                )
            }
        }
    }

    override fun dispatch(intent: AuthStore.Intent) {
        when (intent) {
            is ChangePhoneIntent -> reduce {
                it.mapData { form -> form.copy(phone = intent.phone) }
            }
            is ChangeCodeIntent -> {
                // With no form data yet, the typed code is dropped.
                val formState = stateFlow.value.dataOrNull()?.data
                if (formState != null) {
                    val codeLength = formState.codeLength
                    // A code longer than codeLength is ignored; reaching exactly codeLength also
                    // submits. With codeLength 4, "123" is stored, "1234" is stored and submitted,
                    // and "12345" is dropped.
                    if (intent.code.length <= codeLength) {
                        reduce { it.mapData { form -> form.copy(code = intent.code) } }
                        if (intent.code.length == codeLength) {
                            submitIfFilled()
                        }
                    }
                }
            }

            is RequestCodeIntent -> startAuth(intent.captchaToken, intent.authVariant, false)
            SubmitCodeIntent -> submitIfFilled()
            OpenTelegramIntent -> openTelegramLink()
            is SetTimerScopeIntent -> {
                // Stored before the restore below, because startResendTimer returns early without
                // a session scope.
                sessionScope = intent.coroutineScope
                // Restores the resend countdown from the time of the last code request
                val sharedPrefsResult = sharedPrefs.getString("ResendCodeDate")
                val value = sharedPrefsResult?.toLongOrNull() // it was stored in millis
                val savedTimestamp = value?.let { Instant.fromEpochMilliseconds(it) }
                if (savedTimestamp != null) {
                    val nowTimestamp = Clock.System.now()
                    val endOfTimerTimestamp = savedTimestamp + 40.seconds
                    // The 40-second window has already passed, so no countdown is restored.
                    if (nowTimestamp >= endOfTimerTimestamp) {
                        sharedPrefs.remove()
                    } else {
                        // Remaining time is truncated to whole seconds. If the code was sent at T
                        // and now is T+15.4s, the end is T+40s and the countdown resumes at 24.
                        val timerDurationInSeconds = (endOfTimerTimestamp - nowTimestamp)
                            .inWholeSeconds
                            .toInt()
                        reduce {
                            it.mapData { form -> form.copy(resendSeconds = timerDurationInSeconds) }
                        }
                        startResendTimer(timerDurationInSeconds)
                    }
                }
            }

            is RequestResendCodeIntent -> {
                // isRepeat = true keeps the form on the code screen, since no ResultEffect is
                // emitted for a resend.
                startAuth(
                    captchaToken = intent.captchaToken,
                    authVariant = intent.authVariant,
                    isRepeat = true
                )
            }
        }
    }

    private fun submitIfFilled() {
        val formState = stateFlow.value.dataOrNull()?.data ?: return
        // Both lengths must match exactly, so a partly typed phone blocks submission even when the
        // code is complete.
        if (formState.phone.length == formState.phoneLength && formState.code.length == formState.codeLength) {
            scope.launch {
                requestAuth(formState)
            }
        }
    }

    internal fun startResendTimer(timerDuration: Int) {
        // The old job is cancelled before the scope check, so two countdowns never decrement
        // resendSeconds together, even when no new one starts.
        resendTimer?.job?.cancel()
        val currentSessionScope = sessionScope ?: return
        val timer = SessionTimer(
            timerDuration,
            currentSessionScope,
            onDurationDecrease = {
                reduce { it.mapData { form -> form.copy(resendSeconds = form.resendSeconds - 1) } }
            },
            onOvertime = {
                reduce { it.mapData { form -> form.copy(resendSeconds = 0, isResendEnabled = true) } }
            },
            onStart = {
                reduce { it.mapData { form -> form.copy(isResendEnabled = false) } }
            }
        )
        timer.start()
        resendTimer = timer
    }

    private fun startAuth(
        captchaToken: String,
        authVariant: ContactVerificationType,
        isRepeat: Boolean,
    ) {
        // Without form data no request is made and isLoading is not set.
        val formState = stateFlow.value.dataOrNull()?.data ?: return
        // isLoading is cleared again in requestVerification on both failure and success.
        reduce {
            it.mapData { form -> form.copy(isLoading = true) }
        }
        scope.launch {
            authVariant.requestVerification(
                phone = formState.phone,
                isRepeat = isRepeat,
                captchaToken = captchaToken.takeIf { isCaptchaRequired() }
            )
        }
    }

    internal fun openTelegramLink() {
        // No Telegram link in the form means nothing is opened. A failure to open is logged and
        // swallowed so the dispatch does not throw.
        val tgLink = stateFlow.value.dataOrNull()?.data?.telegramLink ?: return
        try {
            linkOpener.open(tgLink)
        } catch (e: Exception) {
            Logger.e { "openTelegramLink exception: ${e.message ?: "unknown"}" }
        }
    }

    /**
     * Sends a code to the form's phone by this channel. Once it is sent the form takes its length,
     * the code screen follows (not on a resend), the send time is saved under ResendCodeDate and
     * the 40-second resend countdown starts; a Telegram code opens the bot half a second later.
     */
    private suspend fun ContactVerificationType.requestVerification(
        phone: String,
        isRepeat: Boolean,
        captchaToken: String?,
    ) {
        // The repository gets PHONE_PREFIX prepended to the form's phone. On success its data
        // value becomes the form's codeLength.
        when (val result = passwordAuthRepository.requestCode(PhoneConstants.PHONE_PREFIX + phone, captchaToken, this)) {
            is Failure -> reduce { it.mapData { form -> form.copy(isLoading = false, error = result.message) } }
            is Success -> {
                reduce {
                    // The code is cleared so the digits of a previous code do not count toward the
                    // new code's length.
                    it.mapData { form ->
                        form.copy(isLoading = false, error = null, code = "", codeLength = result.data, authVariant = this, resendSeconds = 40)
                    }
                }
                if (!isRepeat) sendEffect(ResultEffect(success = false))
                // Saved as epoch milliseconds in a string, the format the SetTimerScopeIntent
                // branch parses back with toLongOrNull.
                sharedPrefs.putString("ResendCodeDate", Clock.System.now().toEpochMilliseconds().toString())
                // This 40 must stay equal to resendSeconds = 40 above and to the 40.seconds used
                // when restoring, or the shown and restored countdowns disagree.
                startResendTimer(40)
                if (this == ContactVerificationType.Telegram) {
                    delay(500)
                    openTelegramLink()
                }
            }
        }
    }
}
