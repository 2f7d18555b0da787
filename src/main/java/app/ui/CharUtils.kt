package app.ui

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.address2.Model
import app.ui.components.CardUK
import arora.multiplatform.components.application.cabinet.components.address.UserAddressComponent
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
}
