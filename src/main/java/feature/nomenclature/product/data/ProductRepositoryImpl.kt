package feature.nomenclature.product.data

import api.ApiType
import app.image.toPicture
import app.macros.toPositiveBounds
import app.nomenclature.slot.ProductImages
import com.google.android.gms.internal.mlkit_vision_barcode.u_2
import core.network.api.ApiService
import dto.ProductInListDto
import feature.nomenclature.product.domain.model.DetailProduct
import feature.nomenclature.product.domain.repository.ProductRepository
import model.Failure
import model.Result2
import model.Success
import network.model.AroraResponse

/** One product from api/json/menu/product; its options are flattened to one map by option id. */
class ProductRepositoryImpl(private val api: ApiService) : ProductRepository {
    override suspend fun getProduct(productId: String, apiType: ApiType): Result2<DetailProduct> =
        when (val response = api.get("api/json/menu/product", AroraResponse.serializer(ProductInListDto.serializer()), mapOf("productId" to productId))) {
            is Failure -> response
            is Success -> when (val result = response.data.toResult()) {
                is Failure -> result
                is Success -> Success(result.data.toDetailProduct(apiType))
            }
        }

    private fun ProductInListDto.toDetailProduct(apiType: ApiType) = DetailProduct.Default(
        id, name, apiType, priceModified, oldPrice ?: price, description, weight,
        toPositiveBounds(energy, proteins, fats, carbohydrates),
        ProductImages(normalImage.toPicture(), imageSmall.toPicture(), imageCombineMobile?.toPicture(), imageProductMobile?.toPicture()),
        options?.values?.flatten()?.map { u_2.V(it) }?.associateBy { it.id },
        modifiersGroups?.map { u_2.Q(it) },
        maxCountModifiers?.takeIf { it != 0 }, maxInCart, inStopList, isFavorite,
    )
}
