package mvi.store.clientState

/** The order's time is set (the default time picker's name for [ClientStateStore.Effect.Close]). */
typealias DeliveryTimeSet = ClientStateStore.Effect.Close

/** Setting the order's time failed (the default time picker's name for [ClientStateStore.Effect.Message]). */
typealias DeliveryTimeError = ClientStateStore.Effect.Message

val ClientStateStore.Effect.Message.error: String get() = message
