/*
 * Holds protocol, host, optional restaurant and session ids and an API key; toString labels the
 * output State.
 */
package app.di6

/**
 * Представление состояния подключения к API
 */
public data class ApiConnectionState(
	val protocol: String,
	val host: String,
	val restaurantId: String?,
	val session: String?,
	val apiKey: String,
) {
	override fun toString(): String =
		"State(protocol=$protocol, host=$host, restaurantId=$restaurantId, session=$session, apiKey=$apiKey)"
}
