package app.cart2

/** Which item to restore: its group and its own id (DependencyFactory(27) reads both). */
data class RestoreItemConfig(val groupId: String, val itemId: String)
