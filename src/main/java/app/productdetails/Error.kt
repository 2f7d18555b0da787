/*
 * Defines a cart state that carries an error message.
 */
package app.productdetails

/**
 * Being a data class, two errors with the same message are equal.
 */
data class Error(val message: String) : CartStateBase()
