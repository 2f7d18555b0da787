/*
 * Renders the list of payment methods shown inside the sheet hosted by `renderPaymentMethod`,
 * driven by `PaymentMethodSelectComponent` state. A load error shows a refresh button that calls
 * `component.dismiss`, loading shows a spinner, and loaded data shows a title followed by one
 * tappable item per method. Tapping an item hands that method to `component.select`.
 */
package app.checkout.paymentmethod

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import arora.multiplatform.components.application.order.createOrder.paymentMethod.select.PaymentMethodSelectComponent
import common.CenterBox
import paymentMethod.CardMethod
import paymentMethod.CashMethod
import paymentMethod.OnlineMethod
import paymentMethodSelect.LoadError
import app.order.payment.PaymentMethodsData
import app.order.payment.PaymentMethodsLoading as LoadingMethods
import theme.textColor

@Composable
fun renderPaymentMethodSelect(component: PaymentMethodSelectComponent) {
    // The component's state `Value` is observed as Compose state, so the sheet's content switches
    // between error, data and loading as the component publishes.
    val paymentMethodSelectState = component.state.subscribeAsState().value
    when (paymentMethodSelectState) {
        is LoadError -> {
            // The outer 16dp clip, half-height and full-width sizing and surface background form
            // the panel; the second 8dp clip comes after the 4dp padding, so it rounds only the
            // inner content area.
            CenterBox(
                modifier = Modifier.clip(RoundedCornerShape(16.dp)).fillMaxHeight(0.5f).fillMaxWidth()
                    .background(MaterialTheme.colorScheme.surface).padding(4.dp).clip(RoundedCornerShape(8.dp))
            ) {
                // Retry goes back to the component, whose dismiss starts syncing from the store again.
                IconButton(onClick = { component.dismiss() }) {
                    // A null content description means accessibility services read no label for
                    // this icon.
                    Icon(Icons.Default.Refresh, contentDescription = null)
                }
            }
        }

        is PaymentMethodsData -> {
            Column(modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surface)) {
                Text(
                    text = paymentMethodSelectState.title,
                    modifier = Modifier.padding(start = 18.dp, bottom = 8.dp),
                    color = MaterialTheme.colorScheme.textColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold
                )
                // Items are composed in list order inside a plain `Column`, so every method is
                // composed at once; an empty list leaves only the title.
                paymentMethodSelectState.paymentMethods.forEach { paymentMethod ->
                    val icon = when (paymentMethod) {
                        is CashMethod -> 2131230824
                        is CardMethod -> 2131230851
                        is OnlineMethod -> 2131230804
                        else -> 2131230823
                    }
                    // All three flags are false here and the label, hint and input are empty, with
                    // a no-op edit callback. Each click lambda captures its own `paymentMethod`,
                    // so a tap selects exactly the tapped entry. The icon mapping above differs
                    // from the summary card's: `OnlineMethod` gets a different value, and
                    // unmatched types get the value the card uses for `SbpMethod`.
                    PaymentMethodItem(
                        paymentMethod.name,
                        icon,
                        false,
                        false,
                        false,
                        { component.select(paymentMethod) },
                        "",
                        "",
                        "",
                        {}
                    )
                    // A divider follows every item, the last one included.
                    HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp))
                }
            }
        }

        // `LoadingMethods` is an aliased import matched by equality, and a spinner is centred
        // while methods load.
        LoadingMethods -> CenterBox(modifier = Modifier.fillMaxSize().fillMaxHeight(0.5f)) {
            CircularProgressIndicator()
        }
    }
}
