/*
 * Error model with one message, serialized by ErrorModelSerializer and printed as
 * Error(message=…).
 */
package app.menu.page

import kotlinx.serialization.Serializable

@Serializable(with = ErrorModelSerializer::class)
data class ErrorModel(
    val message: String,
) : Model() {
    override fun toString(): String = "Error(message=$message)"
}
