package chat

import ru.webim.android.sdk.Department

/** What the chat screen shows: the messages, newest first, and the departments a chat can start with. */
data class DepartmentsState(
    val messages: List<ChatMessageItem> = emptyList(),
    val departments: List<Department> = emptyList(),
) {
    /** The messages, as the list's content reads them. */
    val items: List<ChatMessageItem> get() = messages
}
