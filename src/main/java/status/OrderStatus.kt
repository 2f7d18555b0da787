/*
 * Makes orderstatus.OrderStatus available under the status package as well.
 */
package status

typealias OrderStatus = orderstatus.OrderStatus
