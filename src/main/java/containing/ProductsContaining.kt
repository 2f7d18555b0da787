package containing

import com.arkivanov.decompose.ComponentContext

/** The block of a product's screen with the products that contain [productId]. */
class ProductsContaining(componentContext: ComponentContext, val productId: String) : ComponentContext by componentContext
