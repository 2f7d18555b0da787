package messages

import priorities.MessagePriority

/** A client state message with its priority (OrderButtonComponentImpl, NotificationEffect). */
data class PriorityMessage(val message: String, val priority: MessagePriority)
