package app.reservation.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.reservation.slot.Restaurant
import app.vacancy.ReservationDay
import app.vacancy.ReservationTime
import feedback2.Theme

/** A dropdown entry's text by [kind], as DropdownContent shows the chosen one: 0 restaurant, 1 theme, 2 time, otherwise day. */
@Composable
fun ExposedDropdownItemText(kind: Int, item: Any?) {
    Text(
        when (kind) {
            0 -> (item as Restaurant).name
            1 -> (item as Theme).title
            2 -> (item as ReservationTime).time
            else -> (item as ReservationDay).text
        }
    )
}
