package auth.verification

/** [xe.ContactVerificationType] under the name the phone screen uses. */
typealias ContactVerificationType = xe.ContactVerificationType
