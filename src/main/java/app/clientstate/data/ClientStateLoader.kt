package app.clientstate.data

import clientstate.ClientState
import clientstate.dto.ClientStateDto
import clientstate.toClientState
import core.network.api.ApiService
import feature.clientstate.domain.repository.ClientStateRepository
import model.Failure
import model.Result2
import model.Success
import network.ApiResponse

/** Loads the session's client state (api/json/clientState) for [repository]. */
internal suspend fun ApiService.loadClientStateBlock(@Suppress("UNUSED_PARAMETER") repository: ClientStateRepository): Result2<ClientState> =
    when (val result = get("api/json/clientState", ApiResponse.serializer(ClientStateDto.serializer()))) {
        is Failure -> result
        is Success -> result.data.mapToResult { it.toClientState() }
    }
