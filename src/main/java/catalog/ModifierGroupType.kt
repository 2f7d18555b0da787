package catalog

/** How many modifiers of a group may be chosen, by the number the server sends (TypeRequire). */
enum class ModifierGroupType { OneRequired, OneNonRequired, ManyRequired, ManyNonRequired }
