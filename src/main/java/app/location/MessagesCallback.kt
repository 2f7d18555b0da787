package app.location

import chat.ChatMessageItem
import chat.SessionHolder
import ru.webim.android.sdk.MessageTracker

/** kind 1: the messages the chat already holds fill the session's list, newest first. */
class MessagesCallback(private val kind: Int, private val session: SessionHolder) : MessageTracker.GetMessagesCallback {
    override fun receive(messages: List<out ru.webim.android.sdk.Message>) {
        session.state.value = session.state.value.copy(messages = messages.map(ChatMessageItem::of).reversed())
    }
}
