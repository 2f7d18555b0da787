package app.store

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.contacts.restaurants.PhoneNumber

/** The contacts page's card of its one restaurant: StoreInfoCard with [addressSecondary] as its note. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun StoreInfoCards(
    name: String,
    addressSecondary: String?,
    addressTitle: String,
    address: String,
    hoursTitle: String,
    hours: String,
    phones: List<String>,
    onPhoneClick: (String) -> Unit,
    email: String?,
    workingHours: String,
    onReservationClick: (String) -> Unit,
) = StoreInfoCard(Modifier, name, null, addressTitle, address, hours, hoursTitle, ArrayList(phones.map(::PhoneNumber)), onPhoneClick, addressSecondary, null, {})
