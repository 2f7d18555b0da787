package app.graph

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.garveNex.Show
import card.layout.OrderCounterCard
import app.ui.components.CardUK
import arora.multiplatform.components.application.cabinet.components.garveNex.GarveNexComponent
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.arkivanov.essenty.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import org.koin.core.Koin

/** Components' shared access under the name some of them import: their scope and the app's Koin. */
object AppGraph {
    fun scopeFor(owner: LifecycleOwner): CoroutineScope = app.productdetails4.AppGraph.componentScope(owner)

    fun get(): Koin = app.productdetails4.AppGraph.koin()

    fun koin(): Koin = app.productdetails4.AppGraph.koin()

    /** [scopeFor] and [koin] under the names the quarters product calls. */
    fun createScope(owner: LifecycleOwner): CoroutineScope = scopeFor(owner)

    fun koinApp(): Koin = koin()

    /** The cabinet's order history card (OrderCounterCard) once the user's orders are counted; a tap opens the history. */
    @Composable
    fun GarveNex(modifier: Modifier, component: GarveNexComponent) {
        val counter = component.getButtonState().subscribeAsState().value
        if (counter is Show) {
            CardUK(modifier.height(120.dp), onClick = component::onClick) { OrderCounterCard(component, counter) }
        }
    }

    /** The compiled form's entry that ComposableContentLambda's kind 13 calls. */
    @JvmStatic
    @Composable
    fun GarveNex(modifier: Modifier, component: GarveNexComponent, composer: Composer, changed: Int) = GarveNex(modifier, component)
}
