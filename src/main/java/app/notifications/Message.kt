/*
 * Title, body text and buttons of one message shown to the user.
 */
package app.notifications

    internal data class Message(
        val title: String,
        val message: String,
        val buttons: List<MessageButton>,
    )
