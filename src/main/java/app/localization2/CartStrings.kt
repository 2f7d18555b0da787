package app.localization2

import kotlinx.serialization.Serializable

/** The "cart" texts of the localization table, by key. */
@Serializable
data class CartStrings(
    val headerTitle: String,
    val productsSectionTitleOne: String,
    val productsSectionTitleTwo: String,
    val productsSectionTitleFive: String,
    val buttonText: String,
    val priceLabel: String,
    val promoPlaceholder: String,
    val promoTextString: String,
    val deliveryPrice: String,
    val freeDeliveryInfo: String,
    val addToFreeDelivery: String,
    val emptyCartMessage: String,
    val emptyCartMenuButton: String,
    val modifierString: String,
    val deletedProduct: String,
    val restoreProduct: String,
    val deleteAllProductAlertTitle: String,
    val deleteAllProductAlertDescription: String,
    val deleteAllProductContinueButton: String,
    val deleteAllProductCancelButton: String,
    val soldInfo: String,
    val soldButton: String,
    val changeGiftMultipleButton: String,
    val chooseButton: String,
    val countString: String,
    val recommendationsTitle: String,
    val chooseGift: String,
    val additionalProductTitle: String,
    val freeCount: String,
    val changePresentButtonLabel: String,
    val buttonDialogTitle: String,
    val notAllowCourier: String,
    val notAllowPickup: String,
    val notAllowInHall: String,
) {
    /** [countString] with [count] in it ("2 шт"), as a row's count shows. */
    fun formatCount(count: Int): String = countString.replace("%QUANTITY", count.toString())
}
