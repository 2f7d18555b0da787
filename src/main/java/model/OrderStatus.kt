/*
 * Gives orderstatus.OrderStatus a second name in the model package.
 */
package model

typealias OrderStatus = orderstatus.OrderStatus
