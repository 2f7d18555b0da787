package app.nomenclature

/** A menu product among a group's items (the single-page menu's loader names it so). */
typealias Product2 = app.util3.Product
