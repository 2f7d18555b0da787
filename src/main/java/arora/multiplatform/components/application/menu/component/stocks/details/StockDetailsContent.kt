/*
 * Model for one stock's details screen; toString prints Data(...) with every field, including the
 * nullable teaser, description and promocode.
 */
package arora.multiplatform.components.application.menu.component.stocks.details

data class StockDetailsContent(
    val id: String,
    val image: String,
    val title: String,
    val teaser: String?,
    val description: String?,
    val promocode: String?,
    val promocodeLabel: String,
    val promocodeButton: String,
    val imageRatio:Double
) : StockDetailsComponent.Model {
    override fun toString() =
        "Data(id=$id, image=$image, title=$title, teaser=$teaser, description=$description, promocode=$promocode, promocodeLabel=$promocodeLabel, promocodeButton=$promocodeButton, imageRatio=$imageRatio)"
}
