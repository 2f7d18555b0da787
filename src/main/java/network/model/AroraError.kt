/*
 * Error part of a server reply, where code 0 means no error.
 */
package network.model

import kotlinx.serialization.Serializable

@Serializable
data class AroraError(
    val code: Int,
    val message: String? = null,
)
