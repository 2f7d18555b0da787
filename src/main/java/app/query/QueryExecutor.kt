/*
 * Runs the wrapper's SQL through its driver and returns one field of the result.
 */
package app.query

import database.QueryWrapper
import promo.cart.LambdaAdapter

suspend inline fun QueryWrapper.executeQuery(): Any? {
    return driver.U(identifier, sql, LambdaAdapter(12, this)).b
}
