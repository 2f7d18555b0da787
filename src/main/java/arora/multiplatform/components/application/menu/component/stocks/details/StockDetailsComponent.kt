package arora.multiplatform.components.application.menu.component.stocks.details

/** One stock's screen: its model is StockDetailsContent once the stock is found. */
interface StockDetailsComponent {
    /** What the screen shows. */
    interface Model
}

/** Before the stocks are loaded. */
object StockDetailsInitialState : StockDetailsComponent.Model

/** The stocks are loading. */
object StockDetailsLoadingState : StockDetailsComponent.Model
