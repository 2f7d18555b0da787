/*
 * Keeps composable lambdas as fixed values in one object, so callers can pass the same instances
 * to slot parameters. One lambda forwards a PaymentMethodSelectComponent to
 * renderPaymentMethodSelect. The other two are ColumnScope lambdas that each fill the available
 * space and center a CircularProgressIndicator.
 */
package app.checkout.paymentmethod

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import arora.multiplatform.components.application.order.createOrder.paymentMethod.select.PaymentMethodSelectComponent

object CardContentLambda {
    /**
     * Passes the component straight through to renderPaymentMethodSelect and adds no layout of its
     * own.
     */
    val paymentSelectContent: @Composable (PaymentMethodSelectComponent) -> Unit = {
        renderPaymentMethodSelect(it)
    }

    // Centered loading indicator filling the card
    val cardContent: @Composable ColumnScope.() -> Unit = {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(color = MaterialTheme.colorScheme.n)
        }
    }

    /**
     * Draws exactly what cardContent draws, so either slot shows the same centered spinner.
     */
    val cardFallbackContent: @Composable ColumnScope.() -> Unit = {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(color = MaterialTheme.colorScheme.n)
        }
    }
}
