package favoritesui

/** The favorites screen's fixed texts: the empty list's title and the back button's. */
data class FavoritesUiState(val emptyTitle: String, val buttonBackText: String)
