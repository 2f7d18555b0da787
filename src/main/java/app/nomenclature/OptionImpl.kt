/*
 * Carries one orderable option and serves it through the Option interface, mapping several
 * interface properties onto fields with other names: quantity reads sortWeight, isAvailable reads
 * isDefault, code reads productDescription and priceType reads imageBig.
 */
package app.nomenclature

import com.google.firebase.messaging.s_2
import feature.nomenclature.api.ModifiersGroup
import feature.nomenclature.api.Option
import media.Picture
import units.Measure

data class OptionImpl(
    override val id: String,
    val active: Boolean,
    override val inStopList: Boolean,
    val title: String,
    override val name: String,
    override val description: String?,
    val productDescription: String?,
    override val isDefault: Boolean,
    override val price: Double,
    val priceInPoints: Double,
    override val weight: Double,
    override val macros: s_2?,
    val measure: Measure?,
    val imageSmall: Picture?,
    val imageBig: Picture?,
    val modifiersGroups: ArrayList<ModifiersGroupImpl>?,
    val sortWeight: Int,
) : Option {
    override val quantity: Int
        get() = sortWeight

    override val isVisible: Boolean
        get() = active

    override val isAvailable: Boolean
        get() = isDefault

    override val code: String?
        get() = productDescription

    override val priceType: Picture?
        get() = imageBig

    /**
     * Exposes the nested groups as the interface's read-only List, or null when the option has no
     * groups.
     */
    override val modifiers: List<ModifiersGroup>?
        get() = modifiersGroups
}
