package verification

/** [xe.ContactVerificationType] under the name the auth store uses. */
typealias ContactVerificationType = xe.ContactVerificationType
