/*
 * Event published by showMessage, carrying the message to display.
 */
package app.notifications

internal data class ShowMessage(
        val message: Message,
    )
