package messages

/** The app's alerts under the name the cart promo's effect collector shows its error by. */
typealias MessageBus = alerts.AlertReporter
