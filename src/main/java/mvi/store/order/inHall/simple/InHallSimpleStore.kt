package mvi.store.order.inHall.simple

import mvi.utils.store.Store
import table.TableState

/**
 * A store over TableState that handles only the Intent subtypes.
 */
interface InHallSimpleStore : Store<TableState, InHallSimpleStore.Intent, Unit> {

    /**
     * Интент стора заказа в зале.
     */
    sealed interface Intent
}
