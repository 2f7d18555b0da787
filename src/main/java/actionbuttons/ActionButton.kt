package actionbuttons

/** The kind of an icon action button; each kind has its own icon (CommonUtils.IconButtonItem). */
sealed interface ActionButtonType

data object PrimaryType : ActionButtonType

data object SecondaryType : ActionButtonType

data object TertiaryType : ActionButtonType

/** An icon action button: its kind, and whether it is enabled and selected. */
data class ActionButton(val type: ActionButtonType, val enabled: Boolean, val selected: Boolean)
