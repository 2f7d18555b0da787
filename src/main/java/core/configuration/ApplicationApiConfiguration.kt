/*
 * Exposes the API connection state as a StateFlow and accepts changes as dispatched Intent values.
 */
package core.configuration

import app.di6.ApiConnectionState
import kotlinx.coroutines.flow.StateFlow

interface ApplicationApiConfiguration {

    val state: StateFlow<ApiConnectionState>

    infix fun dispatch(intent: Intent)

    sealed interface Intent
}
