package core.network.api

import kotlinx.serialization.KSerializer
import model.ApiResult

/**
 * Each call decodes the answer with retType and returns it as the result's data. The headers map is
 * sent as query parameters (see network.RequestInitializer).
 */
interface ApiService {
    suspend fun <T> post(
        path: String,
        retType: KSerializer<T>,
        params: Map<String, String?>? = null,
        formData: Map<String, List<String>>? = null,
        headers: Map<String, String?>? = null,
        files: Map<String, ByteArray>? = null
    ): ApiResult<T>

    suspend fun <T> put(
        path: String,
        retType: KSerializer<T>,
        params: Map<String, String?>? = null,
        headers: Map<String, String?>? = null
    ): ApiResult<T>

    suspend fun <T> get(
        path: String,
        retType: KSerializer<T>,
        headers: Map<String, String?>? = null
    ): ApiResult<T>

    suspend fun <T> delete(
        path: String,
        retType: KSerializer<T>,
        params: Map<String, String?>? = null,
        headers: Map<String, String?>? = null
    ): ApiResult<T>
}
