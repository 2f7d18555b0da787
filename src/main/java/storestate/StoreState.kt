package storestate

/**
 * What a loading store holds, under the names its users give the load states: [Loading], its
 * [Success] data, or a [Failure] with the message to show.
 */
typealias StoreState = mvi.utils.store.State

typealias Success<T> = mvi.utils.store.Loaded<T>

typealias Loading = mvi.utils.store.LoadInProgress

typealias Failure = mvi.utils.store.LoadFailed
