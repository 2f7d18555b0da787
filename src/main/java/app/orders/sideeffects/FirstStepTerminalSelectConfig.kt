package app.orders.sideeffects

/** The destination chooser the menu's first-step prompt opens (no kind of it is built here). */
sealed interface FirstStepTerminalSelectConfig
