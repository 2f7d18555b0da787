package slotproducts

import app.lunch.productdetails.ContactEntry

/** The lunch slot whose dishes the slot sheet lists. */
data class SlotProductsConfig(val slot: ContactEntry)
