package arora.multiplatform.components.application.menu.component.stocks.details

/** The stock details screen's texts: its error screen's. */
data class StockDetailsTexts(val error: StockDetailsErrorTexts)

/** The error screen's title and message, its retry button ([actionName]) and its back button ([secondaryActionName]). */
data class StockDetailsErrorTexts(val title: String, val message: String, val actionName: String, val secondaryActionName: String)

/** The screen's texts, from the localization's error screen (and the back button's text). */
val DefaultStockDetailsComponent.texts: StockDetailsTexts
    get() = localization().let {
        StockDetailsTexts(StockDetailsErrorTexts(it.errorScreen.title, it.errorScreen.message, it.errorScreen.restartButton, it.newReview.backButton))
    }
