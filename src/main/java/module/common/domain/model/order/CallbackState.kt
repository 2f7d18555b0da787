package module.common.domain.model.order

/** Whether the customer asked for a call back: asked, declined, or not answered yet. */
sealed interface CallbackState {
    data object Selected : CallbackState
    data object Declined : CallbackState
    data object Unselected : CallbackState
}
