package feature.nomenclature.api

import app.nomenclature.ApiType
import app.nomenclature.slot.ProductImages

/** A product made of slots (a lunch, halves, quarters): its kind, pictures and description, and whether it is stop-listed. */
interface SlotProduct {
    val apiType: ApiType
    val images: ProductImages
    val description: String?

    fun isStopListed(): Boolean
}
