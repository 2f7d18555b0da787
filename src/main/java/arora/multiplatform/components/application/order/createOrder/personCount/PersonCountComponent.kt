/*
 * Person-count stepper contract: exposes state and steps the count up or down.
 */
package arora.multiplatform.components.application.order.createOrder.personCount

import holder.StateHolder

interface PersonCountComponent {
    val state: StateHolder
    fun increment()
    fun decrement()
}
