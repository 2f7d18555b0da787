package app.lunch.productdetails

/**
 * State of the contacts page; ContactsErrorState is its failure.
 */
abstract class ContactsState
