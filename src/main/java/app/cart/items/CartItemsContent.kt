package app.cart.items

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.screens2.HalvesProductDetailsContent
import app.contacts.restaurants.BackTopBar
import app.random2.HalvesProductState
import app.random2.ProductHeaderState

/**
 * The halves product before its halves are merged (ContentTransitionLambda's halves branch): the
 * back button and title over the two pickers with the random and merge buttons.
 */
@Composable
fun CartItemsContent(state: ProductHeaderState, component: HalvesProductState, composer: Composer, changed: Int) =
    Column {
        BackTopBar(Modifier.padding(start = 16.dp, top = 16.dp), component::onBackClick)
        Text(state.title, Modifier.padding(16.dp), fontWeight = FontWeight.SemiBold)
        HalvesProductDetailsContent(state, component).invoke(PaddingValues(), composer, changed)
    }
