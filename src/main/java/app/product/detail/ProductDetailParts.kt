package app.product.detail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.model.product.UIOption
import app.productdetails.ProductLocalization
import feature.application.localization.api.LocalizationProvider
import graph.AppGraph

// The names the product details content reads that its models keep under others.

/** An option's name and the value it shows (its price). */
internal val UIOption.name: String get() = getName()
internal val UIOption.value: String? get() = priceString

/** The screen's labels: the product texts, with the options' and the macros' texts of the same localization. */
internal val ProductLocalization.labels get() = this
internal val ProductLocalization.ingredientsTitle get() = addIngredients
internal val ProductLocalization.ingredientActionLabel get() = addModifierButton
internal val ProductLocalization.optionsTitle get() = AppGraph.current().get<LocalizationProvider>().strings.productOptions.title
internal val ProductLocalization.nutritionLabels get() = AppGraph.current().get<LocalizationProvider>().strings.productMacros

/** The bottom bar of a product made of ingredients: its prices and labels and the add button. */
@Composable
fun IngredientsBottomBar(
    modifier: Modifier, enabled: Boolean, price: String, oldPrice: String?, weight: String, label: String, badge: String?,
    discount: String?, volume: String, bonus: String?, onAdd: () -> Unit,
) {
    Column(modifier) {
        listOfNotNull(badge, discount, bonus, oldPrice, weight.ifEmpty { null }, volume.ifEmpty { null }).forEach { Text(it) }
        Button(onAdd, enabled = enabled) { Text("$label $price") }
    }
}

/** A recommended product's card: its image, title and price; a tap opens it. */
@Composable
fun RestaurantsActionRunner(modifier: Modifier, title: String, imageUrl: String?, price: String, currency: String, onClick: () -> Unit) {
    Row(modifier.clickable(onClick = onClick)) {
        imageUrl?.let { ui.image.AsyncImage(it, title, Modifier) }
        Text(title)
        Text("$price$currency")
    }
}
