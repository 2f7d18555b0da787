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

    /** Chooses to write off all that may be (the dialog's first choice). */
    fun onAllPointsClicked() = onPositionSelected(modes.DefaultMode.instance)

    /** Chooses to write off the amount typed. */
    fun onCustomPointsClicked() = onPositionSelected(modes.CustomMode.instance)

    /** The dialog's cancel: writes off nothing and closes, as [onMaxClicked] does. */
    fun onCancelClicked() = onMaxClicked()

    interface Model {
        val data: WriteOffPointsData
    }
}
