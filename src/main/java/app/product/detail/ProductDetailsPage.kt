package app.product.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.productdetails.ErrorState
import app.productdetails.ProductData
import app.productdetails.ProductDetailsComponent
import feature.application.localization.api.LocalizationProvider
import org.koin.core.context.GlobalContext
import com.arkivanov.decompose.extensions.compose.subscribeAsState

/**
 * A product's screen: name, description, price, its options (the chosen one marked), its modifier
 * groups with each modifier's count, and the add button with the total.
 */
@Composable
fun ProductDetailsPage(component: ProductDetailsComponent) {
    Column(Modifier.padding(16.dp)) {
        TextButton(onClick = component::onDismiss) { Text("←") }
        when (val model = component.state.subscribeAsState().value) {
            is ProductData -> {
                Text(model.product.name, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.SemiBold)
                model.composition?.let { Text(it) }
                model.product.weight?.let { Text(it) }
                Text(model.price)
                model.product.options?.values?.takeIf { it.size > 1 }?.forEach { option ->
                    TextButton(onClick = { component.onSlotSelected(option) }) {
                        Text(if (option.id == model.activeOption?.id) "● ${option.getName()}" else option.getName())
                        option.priceString?.let { Text(it) }
                    }
                }
                model.availableModifiers?.forEach { group ->
                    group.name?.let { Text(it, fontWeight = FontWeight.Medium) }
                    group.modifiers.forEach { modifier ->
                        Row {
                            TextButton(onClick = { component.onOptionChanged(modifier) }) {
                                Text("+ ${modifier.name}")
                                Text(modifier.price)
                            }
                            val count = model.activeModifiers[modifier] ?: 0
                            if (count > 0) {
                                Text("× $count")
                                TextButton(onClick = { component.onOptionSelected(modifier) }) { Text("− ${modifier.name}") }
                            }
                        }
                    }
                }
                val total = GlobalContext.get().get<LocalizationProvider>().strings.getUiPrice(model.totalPrice)
                TextButton(onClick = component::validateModifiers, enabled = !model.addToCartInProgress) { Text(model.addToCartLabel.replace("%PRICE", total)) }
            }
            is ErrorState -> Text(model.message)
            else -> CircularProgressIndicator()
        }
    }
}
