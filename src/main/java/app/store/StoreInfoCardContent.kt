/*
 * Renders a store's details inside a column: an optional cropped header image, the title, address
 * and working-hours rows, an optional note, a list of tappable phone numbers and an optional
 * reservation button. Each section depends on its own input. A null or empty header, a null note,
 * an empty phone list or blank first number, and a null reservation each drop their block. Phone
 * taps pass through a CALL_PHONE permission check before onPhoneClick receives the number. The
 * reservation button hands its Restaurant back to onReservationClick.
 */
package app.store

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.components.AppButton
import coil3.compose.AsyncImage
import app.contacts.restaurants.PhoneNumber
import app.reservation.slot.Restaurant
import app.text.toAnnotatedString
import app.theme.textPrimary
import app.theme.textSecondary
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.google.android.gms.internal.mlkit_vision_barcode.u_2

/**
 * The ColumnScope receiver limits calls to a column's content lambda, while the body lays
 * everything out in its own nested Column.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun ColumnScope.StoreInfoCardContent(
    header: String?,
    title: String,
    note: String?,
    phoneNumbers: ArrayList<PhoneNumber>,
    reservation: Restaurant?,
    addressTitle: String,
    address: String,
    workTimeTitle: String,
    workTime: String,
    onPhoneClick: (String) -> Unit,
    onReservationClick: (Restaurant) -> Unit,
) {
    Column {
        // Both null and "" skip the image, so a store without a header gets no 190dp block. The
        // non-null string is passed unchanged as the AsyncImage model.
        header?.let {
            if (it.isNotEmpty()) {
                AsyncImage(
                    model = header,
                    contentDescription = title,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.height(190.dp)
                )
            }
        }

        // The side and top padding wrap only the text block below, not the header image above it.
        Column(
            Modifier
                .padding(start = 16.dp, top = 14.dp, end = 16.dp)
        ) {
            Text(
                text = title,
                modifier = Modifier.padding(bottom = 14.dp),
                color = MaterialTheme.colorScheme.textPrimary,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleLarge
            )
            // Each detail row places an icon on the left with an 8dp gap, then a column with a
            // bold caption over a secondary-coloured value.
            Row(
                modifier = Modifier.padding(bottom = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Icon(
                    painter = painterResource(2131230982),
                    contentDescription = "",
                    tint = MaterialTheme.colorScheme.secondary
                )
                Column {
                    Text(
                        text = addressTitle,
                        modifier = Modifier.padding(bottom = 4.dp),
                        color = MaterialTheme.colorScheme.textPrimary,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    Text(
                        text = address,
                        color = MaterialTheme.colorScheme.textSecondary,
                        fontWeight = FontWeight.Medium,
                        style = MaterialTheme.typography.labelMedium
                    )
                }
            }
            Row(
                modifier = Modifier.padding(bottom = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Icon(
                    painter = painterResource(2131230827),
                    contentDescription = "",
                    tint = MaterialTheme.colorScheme.secondary
                )
                Column {
                    Text(
                        text = workTimeTitle,
                        modifier = Modifier.padding(bottom = 4.dp),
                        color = MaterialTheme.colorScheme.textPrimary,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    // Working hours go through toAnnotatedString before display, while the address
                    // is shown as a plain string, so any styling of the hours comes from that
                    // helper.
                    Text(
                        text = workTime.toAnnotatedString(),
                        color = MaterialTheme.colorScheme.textSecondary,
                        fontWeight = FontWeight.Medium,
                        style = MaterialTheme.typography.labelMedium
                    )
                }
            }
            // Only null is checked here, so an empty note still shows the icon row with blank
            // text.
            note?.let {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(2131230865),
                        contentDescription = "",
                        tint = MaterialTheme.colorScheme.secondary
                    )
                    Text(
                        text = it,
                        color = MaterialTheme.colorScheme.textPrimary,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
            // Only the first entry is tested for blankness. A list like ["", "555"] hides the
            // whole phone section, while ["555", ""] shows both entries, the second as an empty
            // clickable line.
            if (phoneNumbers.isNotEmpty() && phoneNumbers.first().number.isNotBlank()) {
                u_2.f(Modifier.padding(bottom = 14.dp))
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    Icon(
                        painter = painterResource(2131231017),
                        contentDescription = "",
                        tint = MaterialTheme.colorScheme.secondary
                    )
                    Column {
                        // Each iteration calls rememberMultiplePermissionsState separately, so
                        // every number has its own permission state. Each result callback closes
                        // over its own entry's number, so a grant dials the number whose request
                        // was launched.
                        phoneNumbers.forEach { phone ->
                            // Calling needs CALL_PHONE; the number is dialed once it is granted
                            val permissionsState = rememberMultiplePermissionsState(
                                listOf("android.permission.CALL_PHONE")
                            ) { results ->
                                if (results.values.all { it }) {
                                    onPhoneClick(phone.number)
                                }
                            }
                            Text(
                                text = phone.number,
                                modifier = Modifier
                                    .padding(bottom = 12.dp)
                                    .clickable {
                                        // If the permission is already granted, the tap dials at
                                        // once. Otherwise the tap only launches the request, and
                                        // dialing happens later in the result callback above. A
                                        // denial leaves onPhoneClick uncalled.
                                        if (permissionsState.allPermissionsGranted) {
                                            onPhoneClick(phone.number)
                                        } else {
                                            permissionsState.launchMultiplePermissionRequest()
                                        }
                                    },
                                color = MaterialTheme.colorScheme.secondary,
                                fontWeight = FontWeight.SemiBold,
                                style = MaterialTheme.typography.bodyMedium
                            )
                        }
                    }
                }
            }

            // The button shows the restaurant's label and calls onReservationClick with that same
            // Restaurant. When isEnabled is false, the button stays visible but disabled rather
            // than being hidden.
            reservation?.let { restaurant ->
                AppButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 15.dp),
                    onClick = { onReservationClick(restaurant) },
                    text = restaurant.label,
                    enabled = restaurant.isEnabled
                )
            }
        }
    }
}
