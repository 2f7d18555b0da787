/*
 * Serializable product option holding price, default flag, stop-list state, composition and sort
 * weight.
 */
package app.model.product

import kotlinx.serialization.Serializable

@Serializable
data class UIOption(
    val id: String,
    private val name: String,
    private val description: String?,
    val price: Double,
    val priceString: String?,

    val relatedKey: String,
    val hasRelated: Boolean = false,

    val isDefault: Boolean,
    val bigImage: String?,
    val inStopList: Boolean? = false,

    val composition: String?,
    val weight: Double?,
    val active: Boolean,
    val sortWeight: Int
) {
    /**
     * name and description are private properties, so callers read them only through these
     * getters.
     */
    fun getDescription(): String? = description
    fun getName(): String = name

    companion object
}
