/*
 * Adapts a Localization into a function that formats a Double price with a sign.
 */
package app.cart4

import app.localization.Localization

class DoubleInvokeReference(private val receiver: Localization) : (Double) -> String {
    override fun invoke(p1: Double): String {
        return receiver.formatPriceWithSignH(p1)
    }
}
