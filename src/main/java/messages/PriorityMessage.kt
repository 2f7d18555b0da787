package messages

import kotlinx.serialization.Serializable
import priorities.MessagePriority

/** A client state message with its priority, as the server sends it (ClientStateDto.messages; OrderButtonComponentImpl, NotificationEffect). */
@Serializable
data class PriorityMessage(val message: String, val priority: MessagePriority)
