package priorities

/**
 * How a client state message stops the order (OrderButtonComponentImpl): the important ones are
 * shown before sending, the blocking ones with only a way back; [Regular] ones are not shown there.
 */
enum class MessagePriority { Important, ImportantNotBlocking, ImportantCustom, ImportantNotBlockingCustom, Regular }
