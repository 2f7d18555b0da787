package app.lunch.productdetails

import app.nomenclature.slot.ProductSlot

/** The order a lunch's slots are shown and preselected in: by their sort order. */
class SlotOrder : Comparator<ProductSlot> {
    override fun compare(a: ProductSlot, b: ProductSlot): Int = a.sortOrder.compareTo(b.sortOrder)
}
