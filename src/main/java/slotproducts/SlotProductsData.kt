package slotproducts

/** A lunch product's model once loaded, as the slot sheet reads it (its productId). */
typealias SlotProductsData = app.lunch.productdetails.ContactsData
