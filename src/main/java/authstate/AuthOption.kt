package authstate

/** A login option: the [action] its row hands on when tapped. */
interface AuthOption {
    val action: Any?
}

/** An auth screen's state: whether the screen is [isActive]. */
interface AuthUiState {
    val isActive: Boolean
}
