package arora.multiplatform.components.application.cart.points

import app.localization2.CartPointsStrings

import values.StateHolder

interface TorveToComponent {
    val model: StateHolder<Model>

    val texts: CartPointsStrings

    fun onWriteOffClick()

    //region writeOff
    val writeOffModel: StateHolder<*>

    fun dismissError()
    //endregion

    sealed interface Model {
        // Null when the model carries no displayable data, as TorveToError returns.
        val data: TorveToData?
    }
}
