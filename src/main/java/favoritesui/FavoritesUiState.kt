package favoritesui

/** The favorites screen's fixed texts: the empty list's title and the back button's. */
data class FavoritesUiState(val emptyTitle: String, val buttonBackText: String) {
    // The names the favorites screen (app.ui.product) reads: the placeholder's text and button.
    val title get() = emptyTitle
    val message get() = buttonBackText
}
