package core.network.api

import kotlinx.serialization.KSerializer

/**
 * Every call returns Any?, so callers cast to the type matching resultSerializer. Only request
 * accepts a null query or extras.
 */
interface ApiService {
    suspend fun get(
        path: String,
        resultSerializer: KSerializer<*>,
        query: Map<String, Any?> = emptyMap(),
        headers: Map<String, Any?> = emptyMap(),
    ): Any?

    suspend fun post(
        path: String,
        resultSerializer: KSerializer<*>,
        jsonBody: Map<String, Any?> = emptyMap(),
        headers: Map<String, Any?> = emptyMap(),
    ): Any?

    suspend fun delete(
        path: String,
        resultSerializer: KSerializer<*>,
        query: Map<String, Any?> = emptyMap(),
    ): Any?

    @Suppress("LongParameterList")
    suspend fun request(
        path: String,
        resultSerializer: KSerializer<*>,
        query: Map<String, Any?>? = emptyMap(),
        headers: Map<String, Any?> = emptyMap(),
        jsonBody: Map<String, Any?> = emptyMap(),
        extras: Map<String, Any?> = emptyMap(),
    ): Any?
}
