/*
 * Declares suspending operations that save separate parts of the client state, read the whole
 * ClientState back, or clear it. Each operation wraps its outcome in Result with Failure as the
 * error type. Most saves return a Boolean, while saveOrder and saveMessageState return Unit.
 */
package feature.clientstate.domain.repository

import address.DeliveryAddress
import clientstate.ClientState
import galvenor.state.SetStateSourceParams
import model.Failure
import model.Result
import module.common.domain.model.order.CallbackState
import order.OrderType
import settings.OrderSettings

interface ClientStateRepository {
    suspend fun saveAuthState(orderType: OrderType): Result<Boolean, Failure>

    suspend fun saveCallbackState(state: CallbackState): Result<Boolean, Failure>

    suspend fun saveOrder(params: SetStateSourceParams): Result<Unit, Failure>

    suspend fun saveSettings(settings: OrderSettings): Result<Boolean, Failure>

    suspend fun saveSessionId(terminalId: String): Result<Boolean, Failure>

    suspend fun getClientState(): Result<ClientState, Failure>

    suspend fun saveClientState(address: DeliveryAddress): Result<Boolean, Failure>

    suspend fun clearClientState(): Result<Boolean, Failure>

    /**
     * Saves the terminal id and the table number together, in one call with one result.
     */
    suspend fun saveMessageState(
        terminalId: String,
        tableNumber: Int,
    ): Result<Unit, Failure>

    suspend fun setLoggedIn(loggedIn: Boolean): Result<Boolean, Failure>

    suspend fun setOnline(online: Boolean): Result<Boolean, Failure>
}
