package apirequest

import core.network.api.ApiService
import kotlinx.serialization.KSerializer
import model.Result2

/** Posts [data] as form fields and [attachments] as files; query parameters and headers both go as query parameters. */
suspend fun <T> ApiService.postMultipart(
    path: String,
    serializer: KSerializer<T>,
    data: Map<String, Any?>,
    queryParameters: Map<String, String?>?,
    headers: Map<String, String?>?,
    attachments: Map<String, ByteArray>?,
): Result2<T> = post(
    path, serializer,
    params = data.mapValues { it.value?.toString() },
    headers = (queryParameters.orEmpty() + headers.orEmpty()).ifEmpty { null },
    files = attachments,
)
