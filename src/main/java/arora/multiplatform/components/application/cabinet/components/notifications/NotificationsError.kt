/*
 * Error model for the notifications screen; toString prints it as Error(message=...).
 */
package arora.multiplatform.components.application.cabinet.components.notifications

data class NotificationsError(val message: String) : NotificationsComponent.Model {
    override fun toString(): String = "Error(message=$message)"
}
