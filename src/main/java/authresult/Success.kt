package authresult

/** The store's loaded state under the name the SMS form's start uses. */
typealias Success<T> = mvi.utils.store.Loaded<T>
