/*
 * Wraps the store details in a full-width card with 8dp vertical spacing and a thin 0.5dp
 * elevation, forwarding every argument unchanged to StoreInfoCardContent.
 */
package app.store

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.CardUK
import app.contacts.restaurants.PhoneNumber
import app.reservation.slot.Restaurant

@Composable
fun StoreInfoCard(
    modifier: Modifier,
    title: String,
    header: String?,
    addressTitle: String,
    address: String,
    workTime: String,
    workTimeTitle: String,
    phoneNumbers: ArrayList<PhoneNumber>,
    onPhoneClick: (String) -> Unit,
    note: String?,
    reservation: Restaurant?,
    onReservationButtonClick: (Restaurant) -> Unit,
) {
    // The caller's modifier comes first, so fillMaxWidth and the vertical padding are appended
    // after whatever it already sets.
    CardUK(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 8.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.5.dp)
    ) {
        // The parameter order differs between the two functions, so the arguments are named to
        // keep them matched. onReservationButtonClick is passed through under the content's
        // onReservationClick name.
        StoreInfoCardContent(
            header = header,
            title = title,
            note = note,
            phoneNumbers = phoneNumbers,
            reservation = reservation,
            addressTitle = addressTitle,
            address = address,
            workTimeTitle = workTimeTitle,
            workTime = workTime,
            onPhoneClick = onPhoneClick,
            onReservationClick = onReservationButtonClick
        )
    }
}
