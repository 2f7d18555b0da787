/*
 * Wraps one action of a component as a no-argument function. invoke picks the action by kind and
 * casts the receiver to that kind's component type. Kinds 0 and 1 need an InHallTableComponent, 2
 * and 3 a VacanciesScreenComponent, 4 and 5 an OnlinePaymentComponent, and 6 or any other value a
 * SendOrderComponent.
 */
package app.order.ui

import arora.multiplatform.components.application.contacts.vacancies.VacanciesScreenComponent
import arora.multiplatform.components.application.order.createOrder.inHallTable.InHallTableComponent
import arora.multiplatform.components.application.order.onlinePayment.base.OnlinePaymentComponent
import arora.multiplatform.components.application.order.sendOrder.SendOrderComponent
import kotlin.jvm.internal.g_2

/**
 * kind must agree with the receiver's type, or the cast in invoke throws ClassCastException.
 */
class ComponentActionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<out Any>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int
) : g_2(arity, flags, owner, receiver, name, signature), () -> Any? {
    override fun invoke() {
        when (kind) {
            0 -> {
                (receiver as InHallTableComponent).onClick()
            }

            1 -> {
                (receiver as InHallTableComponent).onBack()
            }

            2 -> {
                (receiver as VacanciesScreenComponent).showAnswerSheet()
            }

            3 -> {
                (receiver as VacanciesScreenComponent).navigateBack()
            }

            // Kinds 4 and 5 both call onClick, so either value gives the same action.
            4 -> {
                (receiver as OnlinePaymentComponent).onClick()
            }

            5 -> {
                (receiver as OnlinePaymentComponent).onClick()
            }

            6 -> {
                (receiver as SendOrderComponent).sendOrder()
            }

            else -> {
                (receiver as SendOrderComponent).sendOrder()
            }
        }
    }
}
