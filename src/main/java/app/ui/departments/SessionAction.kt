package app.ui.departments

import chat.SessionHolder

/** The input bar's send actions on the chat session: mode 1 sends a text, 2 a picked file (see [ChatAction]). */
internal class SessionAction(private val session: SessionHolder, private val mode: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        ChatAction(session, mode)(value)
    }
}
