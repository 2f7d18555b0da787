/*
 * Gives the shared load states short names in this package.
 */
package mvi.utils.store.states

typealias LoadInProgress = mvi.utils.store.LoadInProgress
typealias Loaded<T> = mvi.utils.store.Loaded<T>
typealias LoadFailed = mvi.utils.store.LoadFailed
