package topbars

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.account.ProfileComponentImpl
import app.contacts.restaurants.BackTopBar
import userprofile.DefaultUserProfileComponent
import userprofile.ProfileContentState

/** The profile's top bar: the back button (the profile component, ProfileComponentImpl, leaves). */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ProfileTopBar(state: ProfileContentState, component: DefaultUserProfileComponent) {
    BackTopBar(Modifier) { (component as ProfileComponentImpl).onBack() }
}
