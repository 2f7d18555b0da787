/*
 * Visible order-counter state holding the loaded order count as text.
 */
package app.garveNex

data class Show(val count: String) : OrderCounterState()
