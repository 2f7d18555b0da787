/*
 * Serializable contact link entry. Clients can order entries by sortWeight and tell them apart by
 * their type string.
 */
package app.configuration.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ContactLinks(
    @SerialName("ID") val id: String,
    @SerialName("Url") val url: String,
    @SerialName("SortWeight") val sortWeight: Int,
    @SerialName("Type") val type: String
)
