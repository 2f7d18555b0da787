package addresslist

/** What asks for the restaurant choice to open (the selectors pass a tag, often empty). */
typealias SlotSource = String
