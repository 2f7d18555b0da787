package vf

/** The auth store's form under the name its contract uses. */
typealias AuthState = authform.AuthFormState
