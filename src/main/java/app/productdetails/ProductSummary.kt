/*
 * Plain product summary with a preformatted price string; its toString labels it SetProduct.
 */
package app.productdetails

data class ProductSummary(
    val id: String,
    val image: String,
    val title: String,
    val composition: String?,
    val price: String,
    val apiType: Int,
) {
    override fun toString(): String =
        "SetProduct(id=$id, image=$image, title=$title, composition=$composition, price=$price, apiType=$apiType)"
}
