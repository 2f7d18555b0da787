package core.configuration

import flows.MutableStateFlow2

interface ApplicationApiConfiguration {

    val state: MutableStateFlow2

    fun dispatch(intent: Intent)

    /**
     * Sealed, so every Intent type must be declared in this package and module.
     */
    sealed interface Intent
}
