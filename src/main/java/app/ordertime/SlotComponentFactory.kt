/*
 * Supplies the two child-component factories for the order-time section's time selectors. Each is
 * invoked as a function with a config and a Decompose ComponentContext. The config's sectionTitle
 * becomes the child's title. The child's completion callback is bound to onClose of the owning
 * OrderTimeComponentImpl, so finishing either selector calls onClose on that component.
 */
package app.ordertime

import com.arkivanov.decompose.ComponentContext

import coroutines.state.TimeSelectDefaultComponentImpl

import app.order.timeselect.OrderTimeSelectRangeComponent

internal class DefaultComponentFactory(
    private val component: OrderTimeComponentImpl
) : (DefaultConfig, ComponentContext) -> TimeSelectDefaultComponentImpl {
    override fun invoke(config: DefaultConfig, context: ComponentContext): TimeSelectDefaultComponentImpl {
        return TimeSelectDefaultComponentImpl(
            componentContext = context,
            navigator = component::onClose,
            title = config.sectionTitle
        )
    }
}

internal class RangeComponentFactory(
    private val component: OrderTimeComponentImpl
) : (RangeConfig, ComponentContext) -> OrderTimeSelectRangeComponent {
    override fun invoke(config: RangeConfig, context: ComponentContext): OrderTimeSelectRangeComponent {
        return OrderTimeSelectRangeComponent(
            componentContext = context,
            onComplete = component::onClose,
            title = config.sectionTitle
        )
    }
}
