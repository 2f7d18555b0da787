package app.gift

/** A gift's product as the product repository loads it. */
typealias Product = app.nomenclature.slot.Default
