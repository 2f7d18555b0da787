/*
 * Turns a thrown error into an error state. Mode 0 casts the input to SuggestsState and returns
 * ErrorState, and any other mode expects ContactsState and returns ContactsErrorState.
 */
package app.address.suggest

import contacts.ContactsErrorState
import app.lunch.productdetails.ContactsState

class ErrorMapper(
    private val mode: Int,
    private val cause: Throwable,
) : (Any) -> Any {
    override fun invoke(value: Any): Any = when (mode) {
        0 -> {
            value as SuggestsState
            ErrorState(cause.message ?: "unknown error")
        }
        else -> {
            value as ContactsState
            ContactsErrorState(cause.message ?: "Unknown error")
        }
    }
}
