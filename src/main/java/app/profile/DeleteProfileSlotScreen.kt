/*
 * Shows a delete-profile confirmation built from the component's state: a title, a message and a
 * cancel/confirm row. Confirming calls the component's confirm method. Cancelling calls the
 * onDismiss callback that the caller supplies, so closing the slot is left to the caller. A
 * same-named object offers a render entry point that forwards to the composable function.
 */
package app.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.components.AppButton
import app.theme.secondaryButtonColor
import app.theme.textColor
import arora.multiplatform.components.application.cabinet.components.profile.deleteProfileSlot.DeleteProfileSlotComponent

/**
 * onDismiss is taken separately from the component. The cancel button calls it directly and never
 * calls any component method.
 */
@Composable
fun DeleteProfileSlotScreen(component: DeleteProfileSlotComponent, onDismiss: () -> Unit) {

    Column(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.surface)
            .padding(horizontal = 16.dp)
    ) {

        Text(
            component.state.title,
            color = MaterialTheme.colorScheme.textColor(),
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.bodyLarge
        )

        // The 12 dp top and 24 dp bottom padding separate the message from the title and from the
        // button row, which adds its own 16 dp of vertical padding.
        Text(
            component.state.message,
            modifier = Modifier.padding(top = 12.dp, bottom = 24.dp),
            color = MaterialTheme.colorScheme.textColor(),
            fontWeight = FontWeight.Normal,
            style = MaterialTheme.typography.bodyMedium
        )

        Row(
            modifier = Modifier.padding(vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both buttons use weight(1f) with 8 dp of inner padding, which gives two equal halves
            // with a 16 dp gap.
            AppButton(
                modifier = Modifier
                    .padding(end = 8.dp)
                    .height(48.dp)
                    .fillMaxWidth()
                    .weight(1f),
                onClick = onDismiss,
                colors = ButtonDefaults.buttonColors(
                    containerColor = MaterialTheme.colorScheme.secondaryButtonColor()
                )
            ) {
                Text(component.state.cancelLabel)
            }

            // This button has no enabled flag, so it can be tapped whenever the screen is shown.
            AppButton(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .height(48.dp)
                    .fillMaxWidth()
                    .weight(1f),
                onClick = component::confirm,
                text = component.state.confirmLabel
            )
        }
    }
}

/** The screen in the compiled form its callers (ProfileDialogsLambda, ComposableContentLambda's kind 18) call. */
object DeleteProfileSlotScreen {
    /**
     * render passes only component and onDismiss on to the top-level DeleteProfileSlotScreen
     * function, so what it shows matches calling that function directly.
     */
    @JvmStatic
    @Composable
    fun render(component: DeleteProfileSlotComponent, onDismiss: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) = DeleteProfileSlotScreen(component, onDismiss)
}
