package app.verification

/** [xe.ContactVerificationType] under the name the main-contact dialog uses. */
typealias ContactVerificationType = xe.ContactVerificationType
