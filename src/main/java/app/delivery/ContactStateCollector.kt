/*
 * Combines the client-state store with the live configuration and maps each pair to a
 * ContactModel, or to null while no order is loaded, handing every result to StoreStateMapper
 * wrapped around an EffectCollector. Options are created only for methods the receipt settings
 * enable, and the selected option follows the order's own delivery method. Contact details fall
 * back from the order, to the authorized user, to the form state.
 */
package app.delivery

import app.order.timeselect.EffectCollector
import app.referral.StoreStateMapper
import kotlinx.coroutines.flow.combine
import mvi.store.clientState.ClientOrderInfo
import mvi.store.clientState.ClientStateEmpty
import mvi.store.clientState.ClientStateLoading
import mvi.store.clientState.ClientStateNone

class ContactStateCollector(
    private val presenter: ReceiveCheckComponentImpl
) {
    suspend operator fun invoke() {
        combine(
            presenter.clientStateStoreLazy.value.state,
            presenter.configurationProvider.config
        ) { clientState, config ->
            when (clientState) {
                is ClientStateLoading -> null
                // Empty and none states, like loading, yield null, so the downstream collector
                // receives null instead of a model.
                ClientStateEmpty -> null
                ClientStateNone -> null
                is ClientOrderInfo -> {
                    val deliveryMethods = config.receipt.settings
                    val smsOption = if (deliveryMethods.methods.contains(DeliveryMethod.SMS)) {
                        SmsMethod(presenter.locale.smsLabel, DeliveryMethod.SMS)
                    } else null

                    val emailOption = if (deliveryMethods.methods.contains(DeliveryMethod.EMAIL)) {
                        EmailMethod(presenter.locale.emailLabel, DeliveryMethod.EMAIL)
                    } else null

                    val printOption = if (deliveryMethods.methods.contains(DeliveryMethod.PRINT)) {
                        PrintMethod(presenter.locale.printLabel, DeliveryMethod.PRINT)
                    } else null

                    // If the order's method isn't enabled in settings, its option is null here, so
                    // nothing is selected.
                    val selectedMethod = when (clientState.order.info.deliveryMethod) {
                        DeliveryMethod.SMS -> smsOption
                        DeliveryMethod.EMAIL -> emailOption
                        DeliveryMethod.PRINT -> printOption
                        else -> null
                    }
                    // The list is always ordered email, SMS, print, whatever the settings order;
                    // disabled methods are dropped.
                    val methodList = listOfNotNull(emailOption, smsOption, printOption)
                    // A missing client id disables the model.
                    val hasErrors = clientState.order.clientId() == null
                    val isNotEmptyMethods = deliveryMethods.methods.isNotEmpty()
                    // Empty strings become null so the next source is tried, e.g. an empty order
                    // contact falls through to the authorized user's email.
                    val email = clientState.order.info.contact?.ifEmpty { null }
                        ?: presenter.authorizedUser?.email?.ifEmpty { null }
                        ?: presenter.formState.value.email?.ifEmpty { null }
                    // Unlike email, an empty order contact is kept here; only a null one falls
                    // back. drop(1) removes exactly one leading character from the user's phone.
                    val phone =
                        clientState.order.info.contact
                            ?: presenter.authorizedUser?.phone?.drop(1) // убираем + из номера
                    // These read the config's current value directly rather than the config passed
                    // into the combine lambda.
                    val countryCode = presenter.configurationProvider.config.value.region.phone.countryCode
                    val inputLen = presenter.configurationProvider.config.value.region.phone.inputLength()

                    // showModel is true whenever the settings enable any method at all.
                    ContactModel(
                        methodList = methodList,
                        selectedMethod = selectedMethod,
                        phone = phone,
                        inputPhoneLength = inputLen,
                        email = email,
                        countryCode = countryCode,
                        isDisabled = hasErrors,
                        showModel = isNotEmptyMethods
                    )
                }
            }
        }.collect(StoreStateMapper(EffectCollector(presenter)))
    }
}
