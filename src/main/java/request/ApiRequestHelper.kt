package request

import core.network.api.ApiService
import kotlinx.serialization.KSerializer
import model.Result2

object ApiRequestHelper {
    /** Posts [data] as a form to [endpoint] and decodes the answer with [responseSerializer]. */
    suspend fun <T> sendRequest(
        apiService: ApiService,
        endpoint: String,
        data: Map<String, String?>,
        responseSerializer: KSerializer<T>,
    ): Result2<T> = apiService.post(endpoint, responseSerializer, params = data)
}
