/*
 * Decides whether the order button is enabled by checking the current client order, the selected
 * restaurant, the configuration and the loaded customer profile. invoke reads live store values
 * through OrderButtonStoreImpl alongside its two arguments. It runs a chain of checks that stops
 * at the first failure, then picks the button text from the chosen payment type. The price shown
 * always comes from the clientState argument, not from the store's current value.
 */
package order.button

import co.touchlab.kermit.Logger
import com.google.android.gms.internal.mlkit_vision_barcode.u_2
import com.google.crypto.tink.internal.v_2
import java.util.regex.Pattern
import mvi.store.clientState.ClientOrderInfo
import mvi.store.clientState.ClientStateStore
import customer.OrderCustomerState
import mvi.utils.store.Loaded
import mvi.utils.store.State
import app.orderSummary.totals
import payment.CardPayment
import payment.PaymentType
import payment.VerificationType
import order.OrderType

internal class ButtonStateCalculator(
    private val store: OrderButtonStoreImpl
) {

    /**
     * Called by the collector on each combined emission, but the checks read
     * store.clientStateStore directly, so they use whatever state is current at that moment.
     */
    suspend fun invoke(clientState: ClientStateStore.State, customerState: State): OrderButtonState {
        val configurationProvider = store.configurationProvider
        val restaurantStore = store.restaurantStore
        val clientStateStore = store.clientStateStore

        val state = clientStateStore.state.value

        return when (state){
            // A store state that is not ClientOrderInfo gives a disabled ORDER button, priced from
            // the argument's order, or 0.0 when it has none.
            !is ClientOrderInfo -> return Disabled(ButtonTextType.ORDER, clientState.orderData?.order?.finalPrice ?: 0.0)
            else -> {
                // The loaded customer (name, phone, e-mail) the checkout's customer store holds.
                val profile = (customerState as? Loaded<*>)?.data as? OrderCustomerState
                // Evaluates to true only when every check passes; each failed check leaves the
                // block with false at once.
                val success = run {
                    if (restaurantStore.state.value.selectedRestaurant() == null) return@run false
                    val data = clientStateStore.state.value.data
                    // Throws if a restaurant is selected but its delivery info is null.
                    val deliveryInfo = restaurantStore.state.value.data.deliveryInfo!!
                    val phoneConfig = configurationProvider.config.value.phone.settings
                    val deliveryConfig = configurationProvider.config.value.delivery.settings
                    val restaurant = restaurantStore.state.value.selectedRestaurant()
                    val order = data.order

                    if (order.isLocked) return@run false
                    val totals = order.totals
                    if (totals.isFinal) return@run false
                    val orderType = order.type
                    if (orderType == OrderType.UNSELECTED) return@run false
                    val customerInfo = order.customerInfo
                    val isValid = customerInfo.isValid
                    // In-hall orders also need a non-null, non-zero table and valid customer info.
                    if (orderType == OrderType.IN_HALL) {
                        val table = order.table
                        if (table == null || !isValid || table == 0) return@run false
                    }

                    Logger.i("Order button store") { "check terminal" }
                    // Uses the order's terminal id, else the address's one, with an empty id
                    // treated as missing; no id disables the button.
                    val terminalId = (order.terminalId ?: order.address?.terminalId?.ifEmpty { null }) ?: return@run false
                    Logger.i("Order button store") { "have terminal id $terminalId" }
                    val terminal = restaurant?.findPoint(terminalId)
                    Logger.i("Order button store") { "found $terminal" }
                    // The terminal must exist in the selected restaurant, must not be paused, and
                    // must not block the order's type.
                    if (terminal == null || terminal.isPaused ||
                        (terminal.isDeliveryBlocked && orderType == OrderType.DELIVERY) ||
                        (terminal.isPickupBlocked && orderType == OrderType.PICKUP)
                    ) return@run false
                    Logger.i("Order button store") { "ok with terminal" }

                    // Invalid customer info passes this check only when an address is set.
                    if (!isValid && order.address == null) return@run false
                    val name = customerInfo.name
                    if (name.isBlank()) return@run false
                    // Latin and Cyrillic letters, hyphen, apostrophe, space, dot and comma, 1 to 60 characters
                    val pattern = Pattern.compile("^[A-Za-z\u0410-\u042f\u0430-\u044f\u0401\u0451\\-\\' .,]{1,60}$")
                    if (!pattern.matcher(name).matches()) return@run false
                    // The name must equal the loaded profile name; since it is not blank, it can
                    // never equal null, so with no profile loaded the button stays disabled.
                    if (name != profile?.name) return@run false

                    val phone = customerInfo.phone
                    if (phone.isBlank() || phone.length < phoneConfig.length()) return@run false
                    // Compares only the last phoneConfig.length() characters: with length 10,
                    // "+71234567890" becomes "1234567890", which is matched against the tail of
                    // the profile phone.
                    val phoneNumber = phone.takeLast(phoneConfig.length())
                    if (phoneNumber.length != phoneConfig.length()) return@run false
                    if (profile != null && phoneNumber != profile.phone.takeLast(phoneConfig.length())) return@run false
                    if (deliveryInfo.settings.isOnlinePaymentOnly && order.payment is CardPayment) return@run false

                    val verificationType = customerInfo.verificationType
                    // Passes when no payment options are configured, or when a verification type
                    // other than DEFAULT is set.
                    if (!(deliveryConfig.paymentOptions.isEmpty() ||
                                (verificationType != VerificationType.DEFAULT && verificationType != null))
                    ) return@run false
                    val verificationCode = customerInfo.verificationCode
                    // An SMS code must be non-empty and at least as long as the configured phone
                    // length.
                    if (verificationType == VerificationType.SMS &&
                        (verificationCode.isNullOrEmpty() || verificationCode.length < phoneConfig.length())
                    ) return@run false
                    if (verificationType == VerificationType.EMAIL &&
                        (verificationCode.isNullOrEmpty() || !v_2.E(verificationCode))
                    ) return@run false

                    // Orders below the delivery minimum sum disable the button.
                    if (order.finalPrice < order.deliveryPaymentInfo.minSum) return@run false

                    val email = customerInfo.email
                    // When addressRequired is set, the email must equal the profile email and pass
                    // u_2.L; otherwise this applies only if the profile has a non-blank email.
                    if (deliveryConfig.addressRequired) {
                        if (profile?.email != email || !u_2.L(email)) return@run false
                    } else {
                        if (profile != null && profile.email.isNotBlank()) {
                            if (profile.email != email || !u_2.L(email)) return@run false
                        }
                    }

                    val paymentType = customerInfo.paymentType
                    // The last expression is the block's result: a payment type must be chosen and
                    // listed in the order's allowed methods.
                    paymentType in order.allowedPaymentMethods && paymentType != null
                }

                // The text is picked regardless of success, so a disabled button also shows
                // PAYMENT for SBP or CARD_ONLINE.
                val buttonTextType = clientStateStore.state.value.let {
                    if (it.data.order.customerInfo.paymentType == PaymentType.SBP ||
                            it.data.order.customerInfo.paymentType == PaymentType.CARD_ONLINE
                    ) {
                        return@let ButtonTextType.PAYMENT
                    } else return@let ButtonTextType.ORDER
                }

                return if (success) Enabled(
                    buttonTextType,
                    clientState.data.order.finalPrice
                )
                else Disabled(
                    buttonTextType,
                    clientState.data.order.finalPrice
                )
            }
        }
    }
}
