package feature.clientstate.domain.repository

import clientstate.ClientState
import common.OrderType
import module.common.domain.model.order.CallbackState
import galvenor.state.SetStateSourceParams
import settings.Settings

/**
 * Every member suspends, so reads and writes must run inside a coroutine.
 */
interface ClientStateRepository {
    suspend fun saveAuthState(orderType: OrderType)

    suspend fun saveCallbackState(callbackState: CallbackState)

    suspend fun saveOrder(params: SetStateSourceParams)

    suspend fun saveSettings(settings: Settings)

    suspend fun saveSessionId(sessionId: String)

    /**
     * Nullable; callers must handle no ClientState being returned.
     */
    suspend fun getClientState(): ClientState?

    suspend fun saveClientState(clientState: ClientState)

    suspend fun clearClientState()

    suspend fun saveMessageState(
        messageId: String,
        state: Int,
    )

    suspend fun setLoggedIn(isLoggedIn: Boolean)

    suspend fun setOnline(isOnline: Boolean)
}
