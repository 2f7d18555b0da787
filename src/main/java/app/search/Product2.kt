/*
 * Holds one search result ready for display: price is already formatted text or null, and image is
 * text that is empty when there is none.
 */
package app.search

data class Product2(
    val id: String,
    val name: String,
    val apiType: Int,
    val price: String?,
    val image: String,
    val composition: String?,
    val category: String?,
    val subCategory: String?,
    val inStopList: Boolean
) {
    /**
     * Labels the output Product rather than Product2.
     */
    override fun toString(): String =
        "Product(id=$id, name=$name, apiType=$apiType, price=$price, image=$image, composition=$composition, " +
                "category=$category, subCategory=$subCategory, inStopList=$inStopList)"
}
