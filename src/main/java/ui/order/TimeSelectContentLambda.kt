/*
 * Maps a shared instance to one of two time-selection composables: index 0 sends the component to
 * the default content, and any other index sends it to the range content.
 */
package ui.order

import androidx.compose.runtime.Composable
import app.compose.screens3.TimeSelectDefaultContent
import app.compose.screens3.timeSelectRange
import arora.multiplatform.components.application.order.createOrder.orderTimeV2.timeSelect.defaultSelect.TimeSelectDefaultComponent
import arora.multiplatform.components.application.order.createOrder.orderTimeV2.timeSelect.range.TimeSelectRangeComponent

// Renders the time selection content; [index] picks the default or the range variant.
class TimeSelectContentLambda(val index: Int) : @Composable (Any) -> Unit {
    companion object {
        @JvmField
        val TIME_SELECT_DEFAULT = TimeSelectContentLambda(0)

        @JvmField
        val TIME_SELECT_RANGE = TimeSelectContentLambda(1)
    }

    @Composable
    override fun invoke(component: Any) {
        when (index) {
            0 -> {
                TimeSelectDefaultContent(component as TimeSelectDefaultComponent)
            }

            else -> {
                // Any index other than 0 ends up here, so a default component paired with this
                // branch fails the cast.
                timeSelectRange(component as TimeSelectRangeComponent)
            }
        }
    }
}
