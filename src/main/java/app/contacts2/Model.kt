/*
 * Holds the chat account name and a location that defaults to "mobile".
 */
package app.contacts2

data class Model(
    val accountName: String,
    val location: String = "mobile",
)
