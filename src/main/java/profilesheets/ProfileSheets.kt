/*
 * Composable wrappers, each drawing one profile sheet from its child component. The delete and
 * gender sheets also receive a bound reference to a dismiss method of the profile component.
 */
package profilesheets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.profile.ChangeGenderSlotScreen
import app.profile.ComponentRenderer
import app.profile.DeleteProfileSlotScreen
import arora.multiplatform.components.application.cabinet.components.profile.changeGenderSlot.ChangeGenderSlotComponent
import arora.multiplatform.components.application.cabinet.components.profile.changeMainContact.ChangeMainContactComponent
import arora.multiplatform.components.application.cabinet.components.profile.changePassword.ChangePasswordComponent
import arora.multiplatform.components.application.cabinet.components.profile.deleteProfileSlot.DeleteProfileSlotComponent
import arora.multiplatform.components.application.cabinet.components.profile.deleteProfileSlot.SelectDeleteReasonSlotComponent
import userprofile.DefaultUserProfileComponent

/** The profile's sheets as CommonUtils.ProfileDialogs opens them: each draws its dialog's screen (through ComponentRenderer where it has one). */
@Composable
fun DeleteAccountContent(uiState: DefaultUserProfileComponent, child: DeleteProfileSlotComponent) =
    DeleteProfileSlotScreen(child, uiState::onDismissDeleteAccountSlot)

/**
 * Gets no dismiss callback from the profile component, unlike the delete and gender sheets.
 */
@Composable
fun DeleteAccountReasonContent(child: SelectDeleteReasonSlotComponent) = ComponentRenderer.selectDeleteReason(child)

/**
 * Draws through ComponentRenderer with the child alone.
 */
@Composable
fun ChangeMainContactContent(child: ChangeMainContactComponent) = ComponentRenderer.changeMainContact(child)

/**
 * Like the contact sheet, this passes only the child to ComponentRenderer.
 */
@Composable
fun ChangePasswordContent(child: ChangePasswordComponent) = ComponentRenderer.changePassword(child)

/**
 * render takes the composer and the change flags explicitly. currentComposer passes this
 * composition's composer, and 0 gives no change information about the arguments.
 */
@Composable
fun ChangeGenderContent(uiState: DefaultUserProfileComponent, child: ChangeGenderSlotComponent) =
    ChangeGenderSlotScreen.render(child, uiState::onDismissChangeGenderDialog, currentComposer, 0)
