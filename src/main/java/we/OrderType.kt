/*
 * Gives model.OrderType the name we.OrderType for this package's callers.
 */
package we

typealias OrderType = model.OrderType
