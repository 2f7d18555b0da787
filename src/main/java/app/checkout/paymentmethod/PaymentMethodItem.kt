/*
 * Renders one selectable payment method row: a tinted logo, a title and an optional arrow, with an
 * optional change-entry block below it. The isDisabled flag controls whether the row can be
 * clicked and which colors the logo, title and arrow use. The showArrow and showChange flags only
 * add or remove parts. All state comes in as parameters; the row reports taps through
 * onClickPaymentMethod and text edits through onChange.
 */
package app.checkout.paymentmethod

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.u_2
import components.ThemedText
import theme.disabledIconTint
import theme.disabledTextColor
import theme.textColor

@Composable
fun PaymentMethodItem(tittle: String, @DrawableRes paymentLogoRes: Int, showArrow: Boolean, showChange: Boolean, isDisabled: Boolean, onClickPaymentMethod: () -> Unit, changeLabel: String, changePlaceholder: String, change: String, onChange: (String) -> Unit) {
    Column {
        // When isDisabled is true, clickable is turned off, so onClickPaymentMethod fires only for
        // enabled rows.
        Row(
            modifier = Modifier.fillMaxWidth().clickable(
                enabled = !isDisabled,
                onClick = onClickPaymentMethod
            ).background(MaterialTheme.colorScheme.p.copy(alpha = 0.99f)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The padding sits outside the size, so the logo slot measures 16+32+12 = 60dp wide
            // and 10+32+10 = 52dp tall.
            Box(
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 10.dp,
                    end = 12.dp,
                    bottom = 10.dp
                ).size(32.dp)
            ) {
                Icon(
                    painter = painterResource(id = paymentLogoRes),
                    contentDescription = "",
                    modifier = Modifier.fillMaxSize(),
                    tint = if (isDisabled) MaterialTheme.colorScheme.disabledIconTint() else MaterialTheme.colorScheme.f
                )
            }
            // weight(1f) gives the title whatever width the logo slot and the optional arrow
            // leave, which pushes the arrow to the row's end.
            Text(
                text = tittle,
                modifier = Modifier.fillMaxWidth().weight(1f),
                color = if (isDisabled) MaterialTheme.colorScheme.disabledTextColor() else MaterialTheme.colorScheme.textColor(),
                fontWeight = FontWeight.e,
                style = MaterialTheme.typography.k
            )
            if (showArrow) {
                // The arrow takes 12dp plus 16dp of end padding; when showArrow is false, the
                // title extends to the row edge.
                Box(modifier = Modifier.padding(end = 16.dp).size(12.dp)) {
                    Icon(
                        painter = painterResource(id = 2131230804),
                        contentDescription = "",
                        modifier = Modifier.fillMaxSize(),
                        tint = if (isDisabled) MaterialTheme.colorScheme.disabledIconTint() else MaterialTheme.colorScheme.f
                    )
                }
            }
        }
        // change and onChange are only passed on, so the value shown is whatever the caller
        // supplies and updates.
        if (showChange) {
            u_2.f(Modifier.padding(horizontal = 16.dp))
            ThemedText(changeLabel, changePlaceholder, change, onChange)
        }
    }
}
