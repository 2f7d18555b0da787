/*
 * CartModel variant carrying only a message, compared by value as a data class.
 */
package unnamed

data class Error(val message: String) : CartModel()
