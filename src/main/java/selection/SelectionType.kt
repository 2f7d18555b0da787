package selection

/** How many modifiers of a group may be chosen: the catalog's group type. */
typealias SelectionType = catalog.ModifierGroupType
