package app.compose4

/** An operator's message as its row shows it: the avatar (url, or none), who sent it, the text and the time (ms). */
data class ChatMessageItem(
    val name: String?,
    val sender: String,
    val content: String,
    val timestamp: Long,
)
