package arora.multiplatform.components.application.cart.points

import localization.PartialPayTexts

import state.StateHolder

interface TorveToComponent {
    val model: StateHolder<Model>

    val texts: PartialPayTexts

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
