/*
 * Declares the order-count store: Int data, its own sealed intents and Unit effects.
 */
package mvi.store.orderInfo.garveNex

import mvi.utils.store.Store

sealed interface GarveNexStore : Store<Int, GarveNexStore.Intent, Unit> {

    sealed interface Intent
}
