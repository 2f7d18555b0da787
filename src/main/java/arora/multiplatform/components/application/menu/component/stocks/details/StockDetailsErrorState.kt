/*
 * Error model for stock details, holding a message; toString prints Error(message=...).
 */
package arora.multiplatform.components.application.menu.component.stocks.details

data class StockDetailsErrorState(val message: String) : StockDetailsComponent.Model {
    override fun toString() = "Error(message=$message)"
}
