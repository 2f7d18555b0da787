package promocode.view

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import app.presentation.mapping.PromoCodeModel
import arora.multiplatform.components.application.cart.promoCode.input.PromoCodeInputComponent
import com.arkivanov.decompose.extensions.compose.subscribeAsState

/**
 * The cart's promo code input (written from its caller, app.ui.cart.PromoCodeInputLambda): the
 * applied code with its cancel button, or the field and its apply button, and the store's answer.
 */
@Composable
fun PromoCodeInputContent(component: PromoCodeInputComponent) {
    val model = component.state.subscribeAsState().value as PromoCodeModel
    Text(model.title, fontWeight = FontWeight.Medium)
    if (model.promocodeApplied) Row {
        Text(model.promoCode.orEmpty())
        TextButton(onClick = component::onClear) { Text(model.cancelButton) }
    } else {
        OutlinedTextField(model.promoCode.orEmpty(), component::onTextChanged, placeholder = { Text(model.inputPlaceholder) })
        TextButton(onClick = component::onSubmit, enabled = model.buttonEnabled && !model.loading) { Text(model.buttonText) }
    }
    model.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
}
