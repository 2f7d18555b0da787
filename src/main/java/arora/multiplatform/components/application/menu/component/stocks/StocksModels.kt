package arora.multiplatform.components.application.menu.component.stocks

import com.arkivanov.decompose.ComponentContext
import stocks.Stock

/** Before the stocks are asked for. */
object StocksInitialState : StocksComponent.Model

/** The stocks are loading. */
object StocksLoadingState : StocksComponent.Model

/** The same under the name the stocks' list (app.ui.cart.RenderStocksContent) reads. */
typealias StocksLoading = StocksLoadingState

/** No stocks to show. */
object StocksEmpty : StocksComponent.Model

/** The error screen's texts in the order the stocks' list hands them to ErrorScreen: title, subtitle, its two buttons. */
class StocksErrorTexts(val title: String, val teaser: String, val imageUrl: String, val message: String)

class StocksErrorScreen(val texts: StocksErrorTexts)

/** The stocks to show (StocksData), from the list the mapper makes. */
fun StocksContentState(stocks: List<Stock>, cardWithoutTeaser: Boolean, showPromocodeButton: Boolean, promoApplied: Boolean) =
    StocksData(ArrayList(stocks), cardWithoutTeaser, showPromocodeButton, promoApplied)

/** The stocks' filter sheet (the slot's FilterBottomSheet). */
class DefaultFilterBottomSheetComponent(componentContext: ComponentContext) : ComponentContext by componentContext

/** The slot's empty child (None). */
object NoneDialogComponent
