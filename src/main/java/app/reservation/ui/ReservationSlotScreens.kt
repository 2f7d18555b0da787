package app.reservation.ui

import androidx.compose.runtime.Composer
import arora.multiplatform.components.application.contacts.reservation.ReservationSlotComponent

/** The reservation form (Content) in the compiled form its callers use. */
object ReservationSlotScreen {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun ReservationsContent(slot: ReservationSlotComponent, composer: Composer, changed: Int) = Content(slot)

    /** The same under the name ComponentScreenFunction's kind 26 restarts. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun Content(slot: ReservationSlotComponent, composer: Composer, changed: Int) = app.reservation.ui.Content(slot)
}
