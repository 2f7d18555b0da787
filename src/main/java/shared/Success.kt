package shared

/** A successful result under the name the login store uses. */
typealias Success<T> = model.Success<T>
