/*
 * Holds the four nullable push-notification identifiers as an immutable value.
 */
package notification

data class NotificationState(
    val galvenorUUID: String?,
    val firebaseNotificationToken: String?,
    val apnsNotificationToken: String?,
    val firebaseInstanceId: String?
) {

    /**
     * The text is labelled State rather than NotificationState and lists the fields in declaration
     * order. equals and hashCode remain the generated ones.
     */
    override fun toString(): String =
        "State(" +
                "galvenorUUID=$galvenorUUID, " +
                "firebaseNotificationToken=$firebaseNotificationToken, " +
                "apnsNotificationToken=$apnsNotificationToken, " +
                "firebaseInstanceId=$firebaseInstanceId" +
                ")"
}
