package courier

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import arora.multiplatform.components.application.features.order.orderDetails.dalveTo.DalveToComponent
import com.arkivanov.decompose.extensions.compose.subscribeAsState

/**
 * The courier on the map, in the order's screen (written from its call): nothing while the
 * component's model is hidden; shown, the map's box (the map itself, with the courier's point, is
 * the maps stand-in's, handed to the component through [DalveToComponent.setMapDelegate]).
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun CourierMap(component: DalveToComponent, modifier: Modifier, composer: Composer, changed: Int) {
    val model = component.state.subscribeAsState().value
    if (model is DalveToComponent.Model.Visible) {
        Box(modifier)
    }
}
