/*
 * Wraps the chosen target's delivery method and the contact string in an Intent and emits it on
 * the presenter's action channel.
 */
package app.delivery

import mvi.store.clientState.Intent

class ContactIntentSender(
    private val presenter: ReceiveCheckComponentImpl,
    private val method: DeliveryTarget,
    private val contactValue: String
) {
    suspend operator fun invoke() {
        val intent = Intent(method.deliveryMethod, contactValue)
        presenter.actionChannel.emit(intent)
    }
}
