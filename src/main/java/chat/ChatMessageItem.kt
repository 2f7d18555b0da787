package chat

import ru.webim.android.sdk.Message

/**
 * One chat message as the list shows it: its kind, text, attachment (if any), time sent (ms) and
 * who sent it (name, avatar).
 */
data class ChatMessageItem(
    val type: Message.Type,
    val text: String,
    val attachment: Attachment?,
    val timestamp: Long,
    val sender: String,
    val avatarUrl: String?,
) {
    /** A file sent with the message: its upload state and where it can be loaded from. */
    data class Attachment(val state: Message.Attachment.AttachmentState, val file: File)

    data class File(val url: String?)

    companion object {
        fun of(message: Message): ChatMessageItem = ChatMessageItem(
            message.type,
            message.text,
            message.attachment?.let { Attachment(it.state, File(it.fileInfo?.url)) },
            message.time,
            message.senderName,
            message.senderAvatarUrl,
        )
    }
}
