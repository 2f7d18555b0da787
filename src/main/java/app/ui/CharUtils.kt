package app.ui

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.address2.Model
import app.menu.grid.PageMenu
import app.menu.page.DefaultMenuPageComponent
import app.menu.ui.MenuActions
import app.ui.components.CardUK
import arora.multiplatform.components.application.cabinet.components.address.UserAddressComponent
import arora.multiplatform.components.application.menu.component.menu.singlePageMenu.SinglePageMenuComponent
import com.arkivanov.decompose.extensions.compose.subscribeAsState

/** The cabinet's composables under the name their recompose lambdas (app.compose2.ComposableContentLambda) call. */
object CharUtils {
    /** The cabinet's addresses card, where the configuration offers addresses; a tap opens the address editor. */
    @Composable
    fun UserAddress(modifier: Modifier, component: UserAddressComponent) {
        val model = component.addressState.subscribeAsState().value as Model
        if (model.show) {
            CardUK(modifier.height(120.dp), onClick = component::onAddressSave) {
                Text(model.yourAddresses, modifier = Modifier.padding(12.dp))
                Text(model.moreDetails, modifier = Modifier.padding(horizontal = 12.dp))
            }
        }
    }

    /** The compiled form's entry that ComposableContentLambda's kind 8 calls. */
    @JvmStatic
    @Composable
    fun UserAddress(modifier: Modifier, component: UserAddressComponent, composer: Composer, changed: Int) = UserAddress(modifier, component)

    /**
     * The compiled form's entry that ComposableContentLambda's kind 22 calls: the single-page menu
     * (PageMenu) with the menu page's back and confirm actions (MenuActions kinds 7 and 8).
     */
    @JvmStatic
    @Composable
    fun SinglePageMenu(defaultComponent: DefaultMenuPageComponent, component: SinglePageMenuComponent, composer: Composer, changed: Int) =
        PageMenu(component, MenuActions(defaultComponent, 7), MenuActions(defaultComponent, 8))
}
