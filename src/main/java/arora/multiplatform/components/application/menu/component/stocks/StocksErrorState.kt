/*
 * Error model for the stocks screen, holding the store's message; toString prints
 * Error(message=...).
 */
package arora.multiplatform.components.application.menu.component.stocks

data class StocksErrorState(val message: String) : StocksComponent.Model {
    override fun toString() = "Error(message=$message)"
}
