/*
 * Store contract exposing a StoreState and reset, with empty Intent and Effect marker types.
 */
package mvi.store.order.orderDestination.firstStepTerminalSelect

import storestate.StoreState

interface FirstStepTerminalSelectStore {

    fun state(): StoreState

    fun reset()

    interface Intent

    interface Effect
}
