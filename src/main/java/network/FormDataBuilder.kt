/*
 * Appends a parameter map to a multipart form, either as repeated text fields (mode 0) or as
 * binary file parts (any other mode); NetworkApiService runs both modes on the same form builder.
 */
package network

import io.ktor.client.request.forms.FormBuilder
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders

class FormDataBuilder(val mode: Int, private val params: Map<String, Any?>): (FormBuilder) -> Unit {
    override fun invoke(builder: FormBuilder) {
        when (mode) {
            0 -> {
                for (key in params.keys) {
                    // Null values are skipped, and any other value must be an Iterable or the cast
                    // throws.
                    val value = params[key] ?: continue
                    value as Iterable<String>
                    // Example: "ids[]" mapped to ["1", "2"] appends two fields, both named ids[];
                    // a key without the suffix throws instead.
                    if(key.endsWith("[]")) {
                        for (item in value) {
                            builder.append(
                                key = key,
                                value = item
                            )
                        }
                    }
                    else {
                        throw IllegalArgumentException(
                            "Array parameter must be suffixed with square brackets ie `$key[]`"
                        )
                    }
                }
            }
            else -> {
                val map = params
                for ((key, value) in map){
                    // Each value must be a ByteArray, and its key serves as both the part name and
                    // the Content-Disposition filename.
                    value as ByteArray
                    val headers = Headers.build {
                        append(HttpHeaders.ContentType, "application/octet-stream")
                        append(HttpHeaders.ContentDisposition, "filename=\"$key\"")
                    }
                    builder.append(key, value, headers = headers)
                }
            }
        }
    }

}
