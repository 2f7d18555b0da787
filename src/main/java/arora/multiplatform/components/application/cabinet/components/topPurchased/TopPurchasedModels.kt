package arora.multiplatform.components.application.cabinet.components.topPurchased

object TopPurchasedLoading : TopPurchasedComponent.Model

data class TopPurchasedError(val message: String?) : TopPurchasedComponent.Model
