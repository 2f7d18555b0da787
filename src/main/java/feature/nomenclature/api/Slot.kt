/*
 * A read-only slot with an id, a name, an optional icon, a price and a nullable option list.
 */
package feature.nomenclature.api

import media.Picture

interface Slot {
    val id: String
    val name: String
    val icon: Picture?
    val price: Double
    val options: List<Option>?
}
