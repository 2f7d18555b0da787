package app.lunch.productdetails

/** The lunch product's header: its id, title, picture, description, weight text and base price. */
data class ProductHeader(
    val id: String,
    val title: String,
    val imageUrl: String,
    val description: String?,
    val weight: String?,
    val price: Double,
)

/** The lunch product loaded: its [header], its slots by key ([map]), the price text and whether every slot has a choice. */
data class ContactsData(
    val header: ProductHeader,
    val map: Map<String, ContactEntry>,
    val priceText: String,
    val allSelected: Boolean,
    val showDiscount: Boolean,
) : ContactsState() {
    /** The lunch product's id (its header's). */
    val productId: String get() = header.id
}

/** The lunch product failed to load. */
data class ContactsError(val message: String?) : ContactsState()

/** The lunch product not loaded yet. */
data object ContactsIdle : ContactsState()

/** The lunch slot sheet's configuration that [LunchProductDetailsImpl.onBack] opens. */
data object SlotsConfig

/** Runs once the lunch slot sheet's navigation is done, by kind: 0 needs nothing more. */
class ActivateCallback(private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> Unit
            else -> error("activate callback $kind")
        }
    }
}
