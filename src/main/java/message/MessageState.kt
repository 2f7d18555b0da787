package message

/** A message as its animated slot shows it (written from its caller: the slot reads [message], null as empty). */
data class MessageState(val message: String?)
