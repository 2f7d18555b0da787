package statusresult

// The order status store's load states under the names the last order card reads them by.
typealias Loading = mvi.utils.store.LoadInProgress
typealias Success = mvi.utils.store.Loaded<*>
typealias Error = mvi.utils.store.LoadFailed
