package states

/** A loaded store state holding its [data][mvi.utils.store.Loaded.data], under the name the grab-bags read. */
typealias DataState = mvi.utils.store.Loaded<Any?>
