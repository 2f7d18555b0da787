package mvi.store.user.auth.password

/** The password login's store under the name the Koin lists and DependencyResolver's kind 25 use: the build's password login store (PasswordLoginStore2 is another version's). */
internal typealias PasswordLoginStore = mvi.store.user.auth.v2.login.AuthLoginStoreImpl
