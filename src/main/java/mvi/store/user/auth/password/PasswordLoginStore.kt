package mvi.store.user.auth.password

/** The password login's store under the name the Koin lists and DependencyResolver's kind 25 use. */
typealias PasswordLoginStore = app.auth.store.PasswordLoginStore2
