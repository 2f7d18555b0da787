package containing

import feature.application.localization.api.LocalizationProvider

/** The block of the products that contain a product: its strings. */
interface ContainingProductsComponent {
    val localization: Lazy<LocalizationProvider>
}

sealed interface ContainingProductsModel

data object ContainingProductsLoading : ContainingProductsModel

data object ContainingProductsHidden : ContainingProductsModel

data class ContainingProductsData(val title: String, val subtitle: String, val items: List<ContainingProductUi>) : ContainingProductsModel

/** A product that contains the shown one: its kind, name, image and price. */
data class ContainingProductUi(val id: String, val typeIndex: Int, val name: String, val image: String, val priceText: String)
