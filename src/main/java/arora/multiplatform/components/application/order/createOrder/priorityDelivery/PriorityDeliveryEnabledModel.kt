/*
 * Immutable model of the enabled priority-delivery toggle; equals stays generated over all three
 * properties, matching the hand-written hashCode.
 */
package arora.multiplatform.components.application.order.createOrder.priorityDelivery

data class PriorityDeliveryEnabledModel(
    val isDisabled: Boolean,
    val title: String,
    val activeCheckBox: Boolean
) : PriorityDeliveryComponent.Model {

    // Hashing and the text form take the title first.
    override fun hashCode(): Int {
        // The result is (title.hashCode() * 31 + isDisabled.hashCode()) * 31 +
        // activeCheckBox.hashCode(), with Int overflow wrapping around.
        var result = title.hashCode()
        result = result * 31 + isDisabled.hashCode()
        result = result * 31 + activeCheckBox.hashCode()
        return result
    }

    override fun toString(): String =
        "Enabled(title=$title, isDisabled=$isDisabled, activeCheckBox=$activeCheckBox)"
}
