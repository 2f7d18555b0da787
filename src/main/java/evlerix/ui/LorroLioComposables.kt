/*
 * Draws a guest's sign-in prompt as one full-width column on the theme's surface colour: the
 * title, the message, one line per benefit, then a button. The texts come from the component's
 * authData and the benefits from its state2, so what it shows depends on both.
 */
package evlerix.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.components.AppButton
import app.lorrolio.LorroLioState
import arora.multiplatform.components.application.menu.component.menuHeaderButton.GuestAuthComponent
import com.google.crypto.tink.internal.v_2
import theme.primaryTextColor
import theme.secondaryTextColor

/** A guest's offer to sign in: the title, the message, the benefits and the sign-in button. */
@Composable
fun renderLorroLio(component: GuestAuthComponent) {
    val spec = MaterialTheme.colorScheme
    // The value is cast to LorroLioState, so any other type of value throws here instead of
    // drawing.
    val benefits = (v_2.H(component.state2).value as LorroLioState).benefits
    Column(modifier = Modifier.background(spec.surface).fillMaxWidth()) {
        Text(
            text = component.authData.title,
            modifier = Modifier.padding(start = 16.dp),
            color = spec.primaryTextColor,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.bodyLarge,
        )
        Text(
            text = component.authData.message,
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 12.dp, bottom = 8.dp),
            color = spec.secondaryTextColor,
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.bodyMedium,
        )
        // An empty benefits list draws no rows, so the button follows the message directly.
        benefits.forEach {
            Text(text = it, modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp), color = spec.primaryTextColor)
        }
        // A 48dp-high, full-width button, padded 16dp on each side, labelled with
        // authData.buttonText; each tap calls the component's signIn through the bound reference.
        AppButton(Modifier.padding(16.dp).height(48.dp).fillMaxWidth(), component::signIn, component.authData.buttonText)
    }
}
