package lastorder

import com.arkivanov.decompose.ComponentContext
import org.koin.core.component.KoinComponent

/**
 * The menu page's last order card (its child "lastOrder"); its stores are looked up through
 * KoinDependencyFactory. The card's model and observers (LastOrderMapper and the others here) read
 * another version's order stores and are out of the build (see the README).
 */
class LastOrderComponent2(componentContext: ComponentContext) : ComponentContext by componentContext, KoinComponent
