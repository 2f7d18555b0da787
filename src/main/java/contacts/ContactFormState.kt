package contacts

import verification.ContactVerificationType

/** A way to reach the guest that the contact form offers (written from OrderActionLambda's kind 10). */
data class ContactMethod(val value: String)

/**
 * The contact form of a reservation or a partnership: loading, the guest's id, name and phone, and
 * how the contact is verified (written from OrderActionLambda's kinds 10 and 11).
 */
data class ContactFormState(
    val isLoading: Boolean,
    val visitorIdState: String? = null,
    val firstNameState: ContactMethod? = null,
    val telephoneState: String? = null,
    val typeState: ContactVerificationType? = null,
)
