package arora.multiplatform.components.application.cabinet.components.topPurchased

/** The cabinet's top purchased tab. */
interface TopPurchasedComponent {
    fun reload()

    /** What the tab shows; only the data model carries the products, any other fails this cast. */
    interface Model {
        val data: TopPurchasedData
            get() = this as TopPurchasedData
    }
}
