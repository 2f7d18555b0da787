package profilebody

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.account.ProfileComponentImpl
import app.profile.ProfilePage
import userprofile.DefaultUserProfileComponent
import userprofile.ProfileContentState

/** The profile below its top bar: the profile page of its component (ProfileComponentImpl). */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ProfileContent(component: DefaultUserProfileComponent, state: ProfileContentState, padding: PaddingValues) {
    Box(Modifier.padding(padding)) { ProfilePage(component as ProfileComponentImpl) }
}
