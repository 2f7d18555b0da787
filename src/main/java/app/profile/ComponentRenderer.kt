/*
 * Links each profile slot component type to its screen through three composable function values,
 * each of which passes its component straight through unchanged.
 */
package app.profile

import androidx.compose.runtime.Composable
import app.ui.changecontact.ChangeMainContactScreen
import arora.multiplatform.components.application.cabinet.components.profile.changeMainContact.ChangeMainContactComponent
import arora.multiplatform.components.application.cabinet.components.profile.changePassword.ChangePasswordComponent
import arora.multiplatform.components.application.cabinet.components.profile.deleteProfileSlot.SelectDeleteReasonSlotComponent

// Content lambdas that render the profile slot components.
object ComponentRenderer {
    /**
     * Because this is stored as a value, a caller can pass it wherever a content lambda taking a
     * ChangePasswordComponent is expected.
     */
    val changePassword: @Composable (ChangePasswordComponent) -> Unit = {
        ChangePasswordScreen(it)
    }

    val selectDeleteReason: @Composable (SelectDeleteReasonSlotComponent) -> Unit = {
        SelectDeleteReasonSlotScreen(it)
    }

    val changeMainContact: @Composable (ChangeMainContactComponent) -> Unit = {
        ChangeMainContactScreen(it)
    }
}
