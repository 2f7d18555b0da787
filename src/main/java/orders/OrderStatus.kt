/*
 * Lets code in this package call the shared order status enum OrderStatus.
 */
package orders

typealias OrderStatus = orderstatus.OrderStatus
