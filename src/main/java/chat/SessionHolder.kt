package chat

import android.content.Context
import androidx.compose.runtime.MutableState
import ru.webim.android.sdk.Message
import ru.webim.android.sdk.MessageListener
import ru.webim.android.sdk.WebimSession

/** The chat session of the screen and the state it fills: each new message goes first in the list. */
class SessionHolder(
    val context: Context,
    val session: WebimSession,
    val state: MutableState<DepartmentsState>,
) : MessageListener {

    fun webimSession(): WebimSession = session

    override fun messageAdded(before: Message?, message: Message) {
        state.value = state.value.copy(messages = listOf(ChatMessageItem.of(message)) + state.value.messages)
    }
}
