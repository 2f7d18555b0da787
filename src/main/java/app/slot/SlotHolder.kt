package app.slot

/** The slot driver of any configuration (app.navigation.SlotHolder) under the name the cabinet page imports. */
typealias SlotHolder = app.navigation.SlotHolder
