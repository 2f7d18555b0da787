package groups

/** How a modifier group is chosen from, under the name ModifiersHelper imports. */
typealias ModifierGroupType = catalog.ModifierGroupType
