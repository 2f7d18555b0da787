package arora.multiplatform.components.application.cart.points.writeOffPoints

import app.localization2.WriteOffPointsLocalization
import helpers.ApiRequestHelper
import values.StateHolder

/**
 * Компонент для списания баллов
 * */

internal interface WriteOffPointsComponent {
    /**
     * Holds the current screen state; the default implementation fills it from the cart points
     * store.
     */
    val model: StateHolder<Model>

    val childSlot: WriteOffPointsLocalization

    fun onPositionSelected(item: ApiRequestHelper)

    /**
     * Takes raw text; unparsable input is treated as zero points.
     */
    fun onCustomPointsChanged(customPoints: String)

    fun onMaxClicked()

    fun onConfirmClicked()

    interface Model {
        val data: WriteOffPointsData
    }
}
