package app.reservation.slot

import feature.application.localization.api.LocalizationProvider
import mvi.store.contacts.reservation.ReservationStore
import mvi.store.restaurant.ourRestaurant.OurRestaurantsStore

/** The reservation slot under the name its field updates, submit and loads use. */
typealias ReservationViewModel = ReservationSlotComponentImpl

/** A field update of the reservation form (see [ReservationFieldUpdater]). */
typealias ReservationFieldUpdate = ReservationFieldUpdater

/** A restaurant the guest can reserve a table in. */
typealias ReservationRestaurant = Restaurant

internal val ReservationViewModel.reservationLazy: Lazy<ReservationStore>
    get() = lazyOf(reservationStore.value as ReservationStore)

internal val ReservationViewModel.ourRestaurantsLazy: Lazy<OurRestaurantsStore>
    get() = lazyOf(myRestaurantStore.value as OurRestaurantsStore)

/** The texts the form shows under a wrong day or time. */
internal class ReservationUiConfig(val dateErrorText: String, val timeErrorText: String)

internal val ReservationViewModel.uiConfig: ReservationUiConfig
    get() = localization().strings.reservation.let { ReservationUiConfig(it.dataError, it.timeError) }

/** Whether the form can be sent (see [ReservationSlotComponentImpl.isValidForm]). */
internal fun ReservationSlotComponentImpl.Companion.enabledButton(
    name: String, phone: String, email: String, date: String, time: String, comment: String, personCount: String,
    hallsTableReservationCommentRequired: Boolean, hallsTableReservationEmailRequired: Boolean,
    hallsTableReservationPersonCountRequired: Boolean,
): Boolean = ReservationSlotComponentImpl.isValidForm(
    name, phone, email, date, time, comment, personCount,
    hallsTableReservationCommentRequired, hallsTableReservationEmailRequired, hallsTableReservationPersonCountRequired,
)

/** Whether [time] is a time of day ("HH:mm" or "HHmm"). */
internal fun ReservationSlotComponentImpl.Companion.enabledTime(time: String): Boolean = ReservationSlotComponentImpl.isValidTime(time)

/** The settings of the app's texts that are not a screen's: the country's phone code. */
internal class GeneralStrings(val phoneCode: Lazy<String>)

internal fun LocalizationProvider.general() = GeneralStrings(lazyOf(strings.formatter.countryCode))

/** The form's day: "dd.MM.yyyy", the dots optional. */
object DateFormatting {
    val dateRegexp = Regex("(0[1-9]|[12]\\d|3[01])\\.?(0[1-9]|1[0-2])\\.?\\d{4}")
}

/** Same as [DateFormatting]. */
object ReservationPatterns {
    val regex = DateFormatting.dateRegexp
}
