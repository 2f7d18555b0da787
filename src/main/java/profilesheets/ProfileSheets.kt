package profilesheets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.profile.ChangeGenderSlotScreen
import app.profile.ChangePasswordScreen
import app.profile.DeleteProfileSlotScreen
import app.profile.SelectDeleteReasonSlotScreen
import app.ui.changecontact.ChangeMainContent
import arora.multiplatform.components.application.cabinet.components.profile.changeGenderSlot.ChangeGenderSlotComponent
import arora.multiplatform.components.application.cabinet.components.profile.changeMainContact.ChangeMainContactComponent
import arora.multiplatform.components.application.cabinet.components.profile.changePassword.ChangePasswordComponent
import arora.multiplatform.components.application.cabinet.components.profile.deleteProfileSlot.DeleteProfileSlotComponent
import arora.multiplatform.components.application.cabinet.components.profile.deleteProfileSlot.SelectDeleteReasonSlotComponent
import userprofile.DefaultUserProfileComponent

/** The profile's sheets as CommonUtils.ProfileDialogs opens them: each draws its dialog's screen. */
@Composable
fun DeleteAccountContent(uiState: DefaultUserProfileComponent, child: DeleteProfileSlotComponent) =
    DeleteProfileSlotScreen(child, uiState::onDismissDeleteAccountSlot)

@Composable
fun DeleteAccountReasonContent(child: SelectDeleteReasonSlotComponent) = SelectDeleteReasonSlotScreen(child)

@Composable
fun ChangeMainContactContent(child: ChangeMainContactComponent) = ChangeMainContent(child)

@Composable
fun ChangePasswordContent(child: ChangePasswordComponent) = ChangePasswordScreen(child)

@Composable
fun ChangeGenderContent(uiState: DefaultUserProfileComponent, child: ChangeGenderSlotComponent) =
    ChangeGenderSlotScreen.render(child, uiState::onDismissChangeGenderDialog, currentComposer, 0)
