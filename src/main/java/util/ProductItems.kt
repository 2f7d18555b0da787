package util

import ecommerce.Product
import feature.nomenclature.api.Option
import feature.nomenclature.product.domain.model.DetailProduct

/** The analytics' product for a details screen's product with its chosen [option] (its price in place of the product's, as the cart prices it). */
fun DetailProduct.toProductItem(option: Option?): Product =
    Product(id = id, optionId = option?.id, name = listOf(option?.name ?: name), actualPrice = option?.price ?: priceModified,
        originalPrice = price.takeIf { it > priceModified })
