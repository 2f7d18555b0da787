package app.delivery

import mvi.store.clientState.ClientStateStore
import settings.ReceiptSendType

/** Where a receipt goes, as the checkout offers it (the order's ReceiptSendType of the same name). */
enum class DeliveryMethod { EMAIL, SMS, PRINT }

/** What the receipt form hands on for saving. */
sealed interface ReceiveCheckAction {
    data class SendReceipt(val method: DeliveryTarget, val email: String) : ReceiveCheckAction
}

/** The receipt the order's details hold: whether one was chosen and the e-mail it goes to. */
class ReceiptMetaData(val isAlreadySelected: Boolean?, val email: String?)

/** The customer's contacts in the order's details, as a receipt's default recipient. */
class ReceiptContact(val receiptMetaData: ReceiptEmail?)

class ReceiptEmail(val receiptEmail: String?)

private val ClientStateStore.State.details get() = orderData?.order?.details

/** A receipt can be chosen once the session's order is loaded. */
val ClientStateStore.State.isEnableReceiveCheckInfo: Boolean get() = details != null

val ClientStateStore.State.receiptMetaData: ReceiptMetaData
    get() = ReceiptMetaData(
        details?.receiptSendType?.let { it != ReceiptSendType.DEFAULT },
        details?.takeIf { it.receiptSendType == ReceiptSendType.EMAIL }?.receiptRecipient,
    )

/** The e-mail the customer gave for the order. */
val ClientStateStore.State.address: ReceiptContact
    get() = ReceiptContact(details?.email?.takeIf { it.isNotBlank() }?.let(::ReceiptEmail))
