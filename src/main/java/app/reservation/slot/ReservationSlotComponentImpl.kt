/*
 * Backs the reservation form: five dependencies resolve lazily through DependencyResolver, and the
 * form lives in _state, seeded with country code and phone mask from localization. Field and
 * dialog callbacks hand _state an update object or a copy lambda via v_2.L. Construction launches
 * ReservationInitCoroutine, and a captcha token launches ReservationSubmitter and restarts the
 * ReservationLoadCoroutine that collects the reservation store. Confirm and back apply their
 * update and then call onClose, while the companion holds static form and time checks.
 */
package app.reservation.slot

import app.state.IndexedStateUpdate
import app.updates.CapturedStateUpdate
import arora.multiplatform.components.application.contacts.reservation.ReservationSlotComponent
import com.arkivanov.decompose.ComponentContext
import com.google.android.gms.internal.mlkit_vision_barcode.u_2
import com.google.android.gms.internal.mlkit_vision_barcode.v_2
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent

class ReservationSlotComponentImpl(
    private val componentContext: ComponentContext,
    private val onClose: () -> Unit,
    val tag: String?,
) : ReservationSlotComponent, ComponentContext by componentContext, KoinComponent {

    /**
     * Each lazy resolves its dependency once, on first .value, through the index that
     * DependencyResolver maps to a type.
     */
    private val localizationProvider = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyResolver(this, 0))
    internal val myRestaurantStore = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyResolver(this, 1))

    internal val restaurantStore = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyResolver(this, 2))

    internal val coroutineScope = Y6.a_2.m(this)

    internal val reservationStore = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyResolver(this, 3))

    internal val configurationProvider = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyResolver(this, 4))

    /**
     * Must stay below localizationProvider: initializers run in textual order, and localization()
     * reads that lazy, which would still be unassigned above it.
     */
    override val reservationLocalization = localization().strings.reservation

    internal val _state = u_2.h(
        ReservationModel(
            countryCode = localization().strings.formatter.countryCode,
            phoneMask = localization().strings.reservation.phoneMask,
            phoneMaskReplacementChar = localization().strings.reservation.maskNumber
        )
    )

    internal val state = _state
    /**
     * Runs after the property initializers above it, so the launched init coroutine finds the
     * stores and _state already set up.
     */
    init {
        coroutineScope.launch {
            ReservationInitCoroutine(this@ReservationSlotComponentImpl).invoke()
        }
    }

    /**
     * Resolves the provider on the first call and casts the untyped result; a different bound type
     * would throw ClassCastException.
     */
    fun localization(): LocalizationProvider {
        return localizationProvider.value as LocalizationProvider
    }

    override val childSlot
        get() = state

    /**
     * The update is applied to _state before onClose, so the state has changed before the owner is
     * told to close.
     */
    override fun onConfirm() {
        com.google.crypto.tink.internal.v_2.L(_state, IndexedStateUpdate(6))
        onClose()
    }

    override fun onBack() {
        com.google.crypto.tink.internal.v_2.L(_state, IndexedStateUpdate(5))
        onClose()
    }

    /**
     * The last ReservationFieldUpdate argument selects the field: 0 phone, 1 date, 2 comment, 3
     * email, 4 guest count, 5 name, 6 time.
     */
    override fun onNoteChanged(comment: String) {
        com.google.crypto.tink.internal.v_2.L(_state, ReservationFieldUpdate(comment, this, 2))
    }

    override fun onRestaurantSelected(restaurant: ReservationRestaurant) {
        com.google.crypto.tink.internal.v_2.L(_state, CapturedStateUpdate(21, restaurant))
    }

    override fun onGuestCountChanged(personCount: String) {
        com.google.crypto.tink.internal.v_2.L(_state, ReservationFieldUpdate(personCount, this, 4))
    }

    override fun onGuestDateChanged(date: String) {
        com.google.crypto.tink.internal.v_2.L(_state, ReservationFieldUpdate(date, this, 1))
    }

    override fun onGuestTimeChanged(time: String) {
        com.google.crypto.tink.internal.v_2.L(_state, ReservationFieldUpdate(time, this, 6))
    }

    override fun onGuestNameChanged(name: String) {
        com.google.crypto.tink.internal.v_2.L(_state, ReservationFieldUpdate(name, this, 5))
    }

    override fun onGuestPhoneChanged(phone: String) {
        com.google.crypto.tink.internal.v_2.L(_state, ReservationFieldUpdate(phone, this, 0))
    }

    private var loadJob: Job? = null

    /**
     * Submission and reload run as separate coroutines, so the reload starts without waiting for
     * the submitter.
     */
    override fun onCaptchaTokenReceived(captchaToken: String) {
        coroutineScope.launch {
            ReservationSubmitter(
                viewModel = this@ReservationSlotComponentImpl,
                captchaToken = captchaToken
            ).invoke()
        }
        // Cancelling the previous load first keeps at most one ReservationLoadCoroutine collecting
        // per component, however many tokens arrive.
        loadJob?.cancel()
        loadJob = coroutineScope.launch {
            ReservationLoadCoroutine(component = this@ReservationSlotComponentImpl).invoke()
        }
    }

    override fun onGuestEmailChanged(email: String) {
        com.google.crypto.tink.internal.v_2.L(_state, ReservationFieldUpdate(email, this, 3))
    }

    override fun onLastNameChanged(value: String) {
        com.google.crypto.tink.internal.v_2.L(_state) { it.copy(lastName = value) }
    }

    override fun onTableNumberChanged(value: String) {
        com.google.crypto.tink.internal.v_2.L(_state) { it.copy(tableNumber = value) }
    }

    /** After a reservation is taken: the dialog closes with the form, as onConfirm does. */
    override fun onSuccessDialogDismissed() = onConfirm()

    /** After a refusal: the dialog closes and the form stays, as typed, to be sent again. */
    override fun onErrorDialogDismissed() {
        com.google.crypto.tink.internal.v_2.L(_state) { it.copy(openErrorDialog = false) }
    }
    companion object {
        // Optional fields are only required when their flag is set
        @JvmStatic
        fun isValidForm(
            name: String,
            phone: String,
            email: String,
            date: String,
            time: String,
            comment: String,
            personCount: String,
            commentRequired: Boolean,
            emailRequired: Boolean,
            personCountRequired: Boolean
        ): Boolean {
            // Checks stop at the first failure: a blank name, a phone under ten characters or a
            // date under eight characters rejects the form.
            if (name.length == 0 || name.isBlank()) {
                return false
            }
            if (phone.length < 10) {
                return false
            }
            if (date.length < 8) {
                return false
            }
            // Every later check sits inside this branch, so a blank time or one shorter than four
            // characters reaches the final return false without the flags or the date being
            // tested.
            if (time.length >= 4 && !time.isBlank()) {
                if (commentRequired && comment.length == 0) {
                    return false
                }
                if (emailRequired && email.length == 0) {
                    return false
                }
                if (personCountRequired && personCount.length == 0) {
                    return false
                }
                // Length alone is not enough: "25:00" passes the length test but fails here
                // because its hours exceed 23.
                if (!isValidTime(time)) {
                    return false
                }
                val regex = ReservationPatterns.regex
                // Last gate: beyond the eight-character minimum checked earlier, the date string
                // must also satisfy v_2.o.
                if (!v_2.o(date)) {
                    return false
                }
                return true
            }
            return false
        }

        /**
         * Accepts HH:MM or HHMM. Example: "09:45" drops the colon to "0945", giving hours 9 and
         * minutes 45, which passes; "0960" fails on its minutes.
         */
        @JvmStatic
        fun isValidTime(time: String): Boolean {
            // Check if the time string is in the correct format

            val timeWithoutColon =
                if (time.contains(":") && time.length == 5) time.replace(":", "")
                else if (!time.contains(":") && time.length == 4) time
                else return false
            // Guards inputs like "12::3", which have length five and a colon but leave "123" once
            // the colons are removed. The colon's position is not checked, so "1:305" becomes
            // "1305" and passes.
            if (timeWithoutColon.length != 4) return false

            // Extract hours and minutes
            val hours = timeWithoutColon.substring(0, 2).toIntOrNull() ?: return false
            val minutes = timeWithoutColon.substring(2, 4).toIntOrNull() ?: return false

            // Check if hours and minutes are within valid ranges
            return hours in 0..23 && minutes in 0..59
        }
    }
}
