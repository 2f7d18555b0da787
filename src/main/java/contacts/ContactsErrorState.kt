package contacts

import app.lunch.productdetails.ContactsState

/**
 * The contacts page failed to load, with the cause's message.
 */
data class ContactsErrorState(val message: String) : ContactsState()
