/*
 * Holds one product that can fill a slot and presents it as DetailProduct, SlotProduct and
 * DetailProduct.Slot at once. Most constructor values stay private, and the overridden members
 * hand out the id, name, prices, images, options and slots. Equality comes from the data-class
 * equals over the constructor values. hashCode and toString are written by hand so they also cover
 * noOrderTypeReasonText and three fixed trailing values. Those extra terms are the same for every
 * instance, so equal instances still share a hash.
 */
package app.nomenclature.slot

import com.google.firebase.messaging.s_2
import feature.nomenclature.api.Option
import feature.nomenclature.api.SlotProduct
import feature.nomenclature.product.domain.model.DetailProduct
import nomenclature.ApiType

/**
 * Every one of the 24 constructor values takes part in the generated equals, copy and componentN
 * functions, including the private ones.
 */
data class DetailSlotProduct(
    override val id: String,
    override val name: String,
    override val apiType: ApiType,
    private val active: Boolean,
    private val inStopList: Boolean,
    override val price: Double,
    override val priceModified: Double,
    private val priceInPoints: Double,
    private val favorite: Boolean,
    private val macros: s_2?,
    private val maxInCart: Int?,
    private val stickers: ArrayList<*>?,
    override val options: LinkedHashMap<String, List<Option>>?,
    override val images: ProductImages,
    private val tags: ArrayList<*>?,
    private val modifiersGroups: ArrayList<*>?,
    override val slots: List<ProductSlot>,
    override val description: String?,
    override val weight: Double,
    private val groupId: String,
    private val removableIngredients: List<*>,
    private val descriptionType: Int?,
    private val ingredientsSet: ArrayList<*>?,
    val calcMinPriceModified: Double?
) : DetailProduct, SlotProduct, DetailProduct.Slot {
    /**
     * This is declared in the body and is always null, so equals and copy ignore it, while
     * hashCode and toString include it.
     */
    private val noOrderTypeReasonText: String? = null

    /**
     * Only inStopList decides the answer; active is not consulted.
     */
    override fun isStopListed(): Boolean = inStopList

    /** Its kind as the halves' and quarters' screens read it. */
    override val slotType: catalog.ApiType get() = catalog.ApiType.entries[apiType.ordinal]

    /** The id and name under the names the lunch's screen reads. */
    val productId: String get() = id
    val productName: String get() = name

    /**
     * Folds each value in constructor order as 31 * result + hash, wrapping on Int overflow. After
     * id and name the result is 31 * id.hashCode() + name.hashCode().
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + apiType.hashCode()
        result = 31 * result + active.hashCode()
        result = 31 * result + inStopList.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + priceModified.hashCode()
        result = 31 * result + priceInPoints.hashCode()
        result = 31 * result + favorite.hashCode()
        // A null nullable value adds 0, so that step only multiplies result by 31.
        result = 31 * result + (macros?.hashCode() ?: 0)
        result = 31 * result + (maxInCart?.hashCode() ?: 0)
        result = 31 * result + (stickers?.hashCode() ?: 0)
        result = 31 * result + (options?.hashCode() ?: 0)
        result = 31 * result + images.hashCode()
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (modifiersGroups?.hashCode() ?: 0)
        result = 31 * result + slots.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + weight.hashCode()
        result = 31 * result + groupId.hashCode()
        result = 31 * result + removableIngredients.hashCode()
        result = 31 * result + (descriptionType?.hashCode() ?: 0)
        result = 31 * result + (ingredientsSet?.hashCode() ?: 0)
        // Kotlin's Any?.hashCode() returns 0 for null, so this nullable Double needs no explicit
        // ?: 0.
        result = 31 * result + calcMinPriceModified.hashCode()
        result = 31 * result + (noOrderTypeReasonText?.hashCode() ?: 0)
        // maxCountModifiers (always null), useOptionsDescription (always false), personalProductMessage (always null)
        result = 31 * result
        // On the JVM false.hashCode() is 1237, so this step adds 1237 to every product's hash.
        result = 31 * result + false.hashCode()
        result = 31 * result
        return result
    }

    /**
     * The output is tagged "Slot", prints favorite under the label isFavorite and ends with the
     * same three fixed values that hashCode folds in.
     */
    override fun toString(): String =
        "Slot(id=$id, name=$name, apiType=$apiType, active=$active, inStopList=$inStopList, price=$price, " +
            "priceModified=$priceModified, priceInPoints=$priceInPoints, isFavorite=$favorite, macros=$macros, " +
            "maxInCart=$maxInCart, stickers=$stickers, options=$options, images=$images, tags=$tags, " +
            "modifiersGroups=$modifiersGroups, slots=$slots, description=$description, weight=$weight, " +
            "groupId=$groupId, removableIngredients=$removableIngredients, descriptionType=$descriptionType, " +
            "ingredientsSet=$ingredientsSet, calcMinPriceModified=$calcMinPriceModified, " +
            "noOrderTypeReasonText=$noOrderTypeReasonText, maxCountModifiers=null, useOptionsDescription=false, " +
            "personalProductMessage=null)"
}
