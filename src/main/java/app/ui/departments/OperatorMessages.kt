package app.ui.departments

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import chat.ChatMessageItem

/** An operator's message: the row with the operator's avatar, name, text and time. */
internal object OperatorMessages {
    @Composable
    fun ChatOperatorMessage(modifier: Modifier, message: ChatMessageItem, composer: Composer?, changed: Int) {
        TimeRowComponent.TimeRow(
            modifier,
            app.compose4.ChatMessageItem(message.avatarUrl, message.sender, message.text, message.timestamp),
        )
    }
}
