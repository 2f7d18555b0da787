package gift

/** The birthday presents' sheet texts: its title and a present's button when chosen or not. */
data class GiftState(val title: String, val selectedText: String, val unselectedText: String)
