/*
 * Lets code in this package call the shared order status enum OrderStatus.
 */
package ordermodel

typealias OrderStatus = orderstatus.OrderStatus
