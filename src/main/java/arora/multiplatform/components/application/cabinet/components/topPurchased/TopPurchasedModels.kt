package arora.multiplatform.components.application.cabinet.components.topPurchased

object TopPurchasedLoading : TopPurchasedComponent.Model

data class TopPurchasedError(val message: String?) : TopPurchasedComponent.Model

// The models under the names the tab's section (app.cabinet.topPurchased) reads: the products, the
// failed load (drawn with its retry) and the loading.
typealias Content = TopPurchasedData
typealias Empty = TopPurchasedError
typealias Loading = TopPurchasedLoading
