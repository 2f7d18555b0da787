/*
 * Shows the discount aggregator block of the menu from the component's observed state. It draws
 * nothing until the state becomes an EnabledModel, and then it shows the product list. A
 * confirmation dialog is added while the model asks for a replacement. User actions go back to the
 * component as method references, and the dialog text comes from the component's settings.
 */
package app.menu.discountaggregator

import app.dialog.ConfirmationDialog
import app.productcard.ProductList

import arora.multiplatform.components.application.menu.component.discountAggregator.DefaultModel
import arora.multiplatform.components.application.menu.component.discountAggregator.DiscountAggregatorComponent
import arora.multiplatform.components.application.menu.component.discountAggregator.EnabledModel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.arkivanov.decompose.extensions.compose.subscribeAsState

/**
 * This is the Compose entry point. The overload below with composer and changed drops those
 * arguments and calls this one.
 */
@Composable
fun DiscountAggregatorContent(
    component: DiscountAggregatorComponent
) {
    // subscribeAsState turns the component's Decompose value into Compose state, so each new model
    // recomposes this function.
    val model by component.getState().subscribeAsState()

    // The model is copied into current so the EnabledModel smart cast can be used inside the
    // branch.
    when (val current = model) {
        // For DefaultModel nothing is emitted and no space is taken up.
        DefaultModel -> Unit
        is EnabledModel -> {
            // The 20dp vertical padding comes once before and once after background. This gives a
            // 20dp gap outside the colored area and 20dp of colored space inside it around the
            // list.
            Column(
                modifier = Modifier
                    .padding(vertical = 20.dp)
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.p)
                    .padding(vertical = 20.dp)
            ) {
                // The whole EnabledModel goes to ProductList as its state. Taps go to selectItem
                // and openItemDetails.
                ProductList(
                    state = current,
                    onAddToCartClick = component::selectItem,
                    onOpenProduct = component::openItemDetails
                )

                // The dialog is shown only while the model's showReplaceDialog flag is true.
                if (current.showReplaceDialog) {
                    // Settings are read each time this branch recomposes with the dialog showing.
                    val settings = component.getSettings()
                    // Confirm goes to replaceProduct and dismiss goes to dismissReplaceDialog.
                    ConfirmationDialog(
                        title = settings.replaceDialogTitle,
                        description = settings.replaceDialogDescription,
                        yesText = settings.replaceDialogYesText,
                        noText = settings.replaceDialogNoText,
                        onConfirm = component::replaceProduct,
                        onDismiss = component::dismissReplaceDialog
                    )
                }
            }
        }
    }
}

/** [DiscountAggregatorContent] in the compiled form the menu page's list items call (composer, changed). */
@Composable
fun DiscountAggregatorContent(component: DiscountAggregatorComponent, composer: androidx.compose.runtime.Composer?, changed: Int) =
    DiscountAggregatorContent(component)
