package arora.multiplatform.components.application.cabinet.components.ranks

import values.StateHolder

interface UserRanksComponent {
    val modelValue: StateHolder<Model>
    val childSlot: StateHolder<*>

    fun onDismiss()
    fun retry()

    /** The ranks card's click: opens the details in [childSlot], as [retry] does. */
    fun showDetails() = retry()
    /**
     * Loading is only requested here. modelValue follows the results as the store emits them.
     */
    fun loadRanks()

    sealed interface Model

}
