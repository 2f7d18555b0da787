/*
 * One notification: id, title, body items, creation text and viewed flag.
 */
package app.notifications2

data class Notification(
    val id: String,
    val title: String,
    val body: ArrayList<NotificationBodyItem>,
    val created: String,
    val viewed: Boolean
)
