package app.productdetails3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import buttons.AppButtons
import app.contacts.restaurants.BackTopBar
import arora.multiplatform.components.application.menu.productDetails.quarter.QuarterProductDetailsComponent

/** The quarters product as one card: its title, the four quarters, the price with − and +, the add button. */
fun QuarterProductDetailsBody(
    title: String, priceText: String, buttonText: String, error: String?, isFetching: Boolean, items: List<Quarter>,
    onPlusClick: () -> Unit, onMinusClick: () -> Unit, onAddToCart: () -> Unit, onBack: () -> Unit,
    composer: Composer, changed: Int,
) = Column {
    BackTopBar(Modifier, onBack)
    Text(title)
    items.forEach { Text(it.product?.name ?: "—") }
    error?.let { Text(it) }
    Row {
        Text(priceText)
        TextButton(onClick = onMinusClick) { Text("−") }
        TextButton(onClick = onPlusClick) { Text("+") }
    }
    AppButtons.primary(Modifier, onAddToCart, buttonText, enabled = !isFetching)
}

/** The quarters product as chosen: its quarters (a tap opens the picker, which lists the products a quarter can hold) and the confirm button. */
fun QuarterProductDetails(state: ProductDetailsTwoState, component: QuarterProductDetailsComponent, composer: Composer, changed: Int) =
    Column {
        BackTopBar(Modifier, component::onDismiss)
        Text(state.productDetailsState)
        state.quarters.forEach { Text(it.product?.name ?: "—", Modifier.clickable { component.onOpenPicker() }) }
        if (state.isPickerOpen) state.choices.forEach { Text(it.name) }
        TextButton(onClick = component::onConfirm) { Text(state.randomCartState) }
    }
