/*
 * A read-only option used by ModifiersGroup, Slot and ProductInList. Its nullable list of
 * ModifiersGroup lets groups and options nest inside each other to any depth.
 */
package feature.nomenclature.api

import com.google.firebase.messaging.s_2
import media.Picture

interface Option {
    val id: String
    val inStopList: Boolean
    val name: String
    val description: String?
    val price: Double
    val weight: Double
    val macros: s_2?
    val quantity: Int
    val isVisible: Boolean
    val isAvailable: Boolean
    val isDefault: Boolean
    val code: String?
    val priceType: Picture?
    val modifiers: List<ModifiersGroup>?
}
