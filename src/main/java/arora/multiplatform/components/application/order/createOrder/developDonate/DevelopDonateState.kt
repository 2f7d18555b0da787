/*
 * Holds a title, a disabled flag and a donation flag; equals and copy stay generated while
 * hashCode and toString are overridden.
 */
package arora.multiplatform.components.application.order.createOrder.developDonate

data class DevelopDonateState(
    val isDisabled: Boolean, val title: String, val sendDonate: Boolean
) : DevelopDonateComponent.Model {
    /**
     * Hashes title first, then isDisabled, then sendDonate, the same three fields equals compares,
     * so equal values still hash alike; with title and isDisabled fixed, sendDonate true versus
     * false changes the result by 1231 - 1237 = -6.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + isDisabled.hashCode()
        result = 31 * result + sendDonate.hashCode()
        return result
    }

    /**
     * Prints under the label Enabled rather than the class name.
     */
    override fun toString(): String {
        return "Enabled(title=$title, isDisabled=$isDisabled, sendDonate=$sendDonate)"
    }
}
