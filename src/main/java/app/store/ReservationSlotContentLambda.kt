/*
 * Holds a composable lambda that renders a reservation slot component through Content.
 */
package app.store

import androidx.compose.runtime.Composable
import app.reservation.ui.Content
import arora.multiplatform.components.application.contacts.reservation.ReservationSlotComponent

internal val ReservationSlotContentLambda: @Composable (ReservationSlotComponent) -> Unit = {
    Content(it)
}
