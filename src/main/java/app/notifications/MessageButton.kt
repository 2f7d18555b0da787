/*
 * One message button with a label, an enabled flag and a tap action; id is a plain constructor
 * parameter and is not kept as a property.
 */
package app.notifications

    internal class MessageButton(
        id: String,
        val text: String,
        val enabled: Boolean,
        val action: () -> Unit,
    )
