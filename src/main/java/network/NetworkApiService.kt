/*
 * Sends POST, PUT, GET and DELETE requests through a shared HTTP client and turns each response
 * into an ApiResult. Every request gets its path first and then RequestInitializer in mode 0,
 * which sets protocol and host from the current configuration and adds fixed query parameters.
 * Bodies are a url-encoded form built by paramsAppender or, for POST with form data or files, a
 * multipart form filled by FormDataBuilder. A 401 becomes an API_ACCESS failure, other unaccepted
 * statuses a SERVER failure with description and code, and any thrown exception, decoding
 * included, a NETWORK failure.
 */
package network

import core.configuration.ApplicationApiConfiguration
import core.device.DeviceManager
import core.network.api.ApiService
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.Parameters
import io.ktor.http.ParametersBuilder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import model.ApiResult
import model.ErrorType
import model.Failure
import model.Success

class NetworkApiService(
    val configuration: ApplicationApiConfiguration,
    val clientProvider: HttpClientHolder,
    val deviceManager: DeviceManager
): ApiService {

    /**
     * Fields that the target serializer does not declare are ignored, so extra fields in a
     * response do not fail the call.
     */
    val json = Json { ignoreUnknownKeys = true }

    override suspend fun <T> post(
        path: String,
        retType: KSerializer<T>,
        params: Map<String, String?>?,
        formData: Map<String, List<String>>?,
        headers: Map<String, String?>?,
        files: Map<String, ByteArray>?
    ): ApiResult<T> = try {
        // When formData or files are given, the body is multipart: its fields are formData, or params
        // when there is no formData, and then the file parts. Otherwise params go as a url-encoded form.
        val body = if (formData != null || files != null) {
            MultiPartFormDataContent(io.ktor.client.request.forms.formData {
                // Each formData value goes through the mode 0 builder, so its keys must end in []
                // or the thrown exception turns into a NETWORK failure.
                formData?.let { FormDataBuilder(0, it).invoke(this) }
                if (formData == null) params?.forEach { (key, value) -> if (value != null) append(key, value) }
                // File parts come after the text fields, each named by its map key.
                files?.let { FormDataBuilder(1, it).invoke(this) }
            })
        } else {
            FormDataContent(paramsAppender(params))
        }
        val response = clientProvider.client.request {
            method = HttpMethod.Post
            url(path)
            // Runs after url(path), so the protocol and host it sets replace any that path
            // carried.
            url(RequestInitializer(0, this@NetworkApiService, headers))
            setBody(body)
        }
        val status = response.status
        // POST accepts 200 or 201 as success, while the other methods accept only 200.
        if (status != HttpStatusCode.OK && response.status != HttpStatusCode.Created) {
            Failure(
                if (response.status == HttpStatusCode.Unauthorized) ErrorType.API_ACCESS else ErrorType.SERVER,
                response.status.description,
                response.status.value,
                null
            )
        } else {
            // The body is first parsed into a JSON element, then decoded into retType with the
            // json instance above.
            Success(json.decodeFromJsonElement(retType, Json.parseToJsonElement(response.bodyAsText())))
        }
    } catch (e: Throwable) {
        // Here -2 marks a failure that has no HTTP status; get reports null in the same case.
        Failure(ErrorType.NETWORK, e.message, -2, e)
    }

    override suspend fun <T> put(
        path: String,
        retType: KSerializer<T>,
        params: Map<String, String?>?,
        headers: Map<String, String?>?
    ): ApiResult<T> = try {
        val parameters = paramsAppender(params)
        val response = clientProvider.client.request {
            method = HttpMethod.Put
            url(path)
            url(RequestInitializer(0, this@NetworkApiService, headers))
            // PUT and DELETE send params as a url-encoded form body, as POST does when it has
            // neither form data nor files.
            setBody(FormDataContent(parameters))
        }
        if (response.status != HttpStatusCode.OK) {
            Failure(
                if (response.status == HttpStatusCode.Unauthorized) ErrorType.API_ACCESS else ErrorType.SERVER,
                response.status.description,
                response.status.value,
                null
            )
        } else {
            Success(json.decodeFromJsonElement(retType, Json.parseToJsonElement(response.bodyAsText())))
        }
    } catch (e: Throwable) {
        Failure(ErrorType.NETWORK, e.message, -2, e)
    }

    override suspend fun <T> get(
        path: String,
        retType: KSerializer<T>,
        headers: Map<String, String?>?
    ): ApiResult<T> = try {
        val response = clientProvider.client.request {
            url(path)
            url(RequestInitializer(0, this@NetworkApiService, headers))
            // GET sets no body, so it takes no params.
            method = HttpMethod.Get
        }
        if (response.status != HttpStatusCode.OK) {
            Failure(
                if (response.status == HttpStatusCode.Unauthorized) ErrorType.API_ACCESS else ErrorType.SERVER,
                response.status.description,
                response.status.value,
                null
            )
        } else {
            Success(json.decodeFromJsonElement(retType, Json.parseToJsonElement(response.bodyAsText())))
        }
    } catch (e: Throwable) {
        Failure(ErrorType.NETWORK, e.message, null, e)
    }

    override suspend fun <T> delete(
        path: String,
        retType: KSerializer<T>,
        params: Map<String, String?>?,
        headers: Map<String, String?>?
    ): ApiResult<T> = try {
        val parameters = paramsAppender(params)
        val response = clientProvider.client.request {
            method = HttpMethod.Delete
            url(path)
            url(RequestInitializer(0, this@NetworkApiService, headers))
            setBody(FormDataContent(parameters))
        }
        if (response.status != HttpStatusCode.OK) {
            Failure(
                if (response.status == HttpStatusCode.Unauthorized) ErrorType.API_ACCESS else ErrorType.SERVER,
                response.status.description,
                response.status.value,
                null
            )
        } else {
            Success(json.decodeFromJsonElement(retType, Json.parseToJsonElement(response.bodyAsText())))
        }
    } catch (e: Throwable) {
        Failure(ErrorType.NETWORK, e.message, -2, e)
    }

    /**
     * Builds url-encoded parameters and drops null values; a null or empty map gives empty
     * parameters. Example: a=1, b=null yields only a=1.
     */
    private fun paramsAppender(params: Map<String, String?>?): Parameters {
        return ParametersBuilder().apply {
            params?.let { mixin ->
                for (key in mixin.keys) {
                    mixin[key]?.let {
                        append(key, mixin[key]!!)
                    }
                }
            }
        }.build()
    }
}
