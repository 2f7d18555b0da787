/*
 * Lets code in this package call the shared order status enum OrderStatus.
 */
package order

typealias OrderStatus = orderstatus.OrderStatus
