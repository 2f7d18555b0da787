package arora.multiplatform.components.application.cabinet.components.topPurchased

import feature.application.localization.api.LocalizationProvider

/** The cabinet's top purchased tab. */
interface TopPurchasedComponent {
    val localization: Lazy<LocalizationProvider>
    fun reload()

    /** What the tab shows; only the data model carries the products, any other fails this cast. */
    interface Model {
        val data: TopPurchasedData
            get() = this as TopPurchasedData
    }
}
