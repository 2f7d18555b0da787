package arora.multiplatform.components.application.cabinet.components.topPurchased

import com.arkivanov.decompose.value.Value
import feature.application.localization.api.LocalizationProvider
import toppurchased.PurchasedProductUi

/** The cabinet's top purchased tab. */
interface TopPurchasedComponent {
    val localization: Lazy<LocalizationProvider>
    val state: Value<Model>
    fun reload()

    // A product card's clicks: the card and its heart open the product, plus and minus change its
    // count in the cart.
    fun onCardClick(product: PurchasedProductUi)
    fun onFavoriteClick(product: PurchasedProductUi)
    fun onPlusClick(product: PurchasedProductUi)
    fun onMinusClick(product: PurchasedProductUi)

    /** What the tab shows; only the data model carries the products, any other fails this cast. */
    interface Model {
        val data: TopPurchasedData
            get() = this as TopPurchasedData
    }
}
