/*
 * Payment state holding every section tab, the active tab, and the payment system.
 */
package app.legal

data class PaymentTabsState(
    val tabs: List<PaymentSectionBase>,
    val activeTab: PaymentSectionBase,
    val paymentSystem: Product2
) : PaymentState() {

    override fun toString(): String = "Data(tabs=$tabs, activeTab=$activeTab, paymentSystem=$paymentSystem)"
}
