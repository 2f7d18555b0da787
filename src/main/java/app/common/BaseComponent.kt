package app.common

/** The typed base (app.base.TypedBaseComponent) under the name and the one type argument the cabinet page is written against. */
typealias BaseComponent<S> = app.base.TypedBaseComponent<S, Any, Any>
