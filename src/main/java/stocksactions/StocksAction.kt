package stocksactions

import arora.multiplatform.components.application.menu.component.stocks.DefaultStocksComponent

/** The stocks' actions for a child of their slot, by kind: 0 closes the slot's page (its onBack). */
class StocksAction(private val component: DefaultStocksComponent, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Activating None is how the stocks' slot closes.
            0 -> component.onFilterSelected()
            else -> error("stocks action $kind")
        }
    }
}
