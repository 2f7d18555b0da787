/*
 * Title and description texts shown for the priority delivery slot.
 */
package app.order.priorityslot

data class DeliverySlotModel(
    val title: String,
    val description: String,
) {
    override fun toString(): String = "Model(title=$title, description=$description)"
}
