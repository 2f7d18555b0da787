/*
 * Contract for a notifications button that exposes its state and a click handler.
 */
package arora.multiplatform.components.application.cabinet.components.notifications

import state.StateHolder

interface NotificationsButtonComponent {

    fun getButtonState(): StateHolder
    fun onClick()
}
