package profilebody

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import app.account.ProfileComponentImpl
import app.profile.ProfileScreen
import userprofile.DefaultUserProfileComponent
import userprofile.ProfileContentState

/** The profile below its top bar: the profile screen of its component (ProfileComponentImpl). */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ProfileContent(component: DefaultUserProfileComponent, state: ProfileContentState, padding: PaddingValues) {
    ProfileScreen(component as ProfileComponentImpl, padding)
}
