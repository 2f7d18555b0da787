/*
 * Loaded promo code model holding the display texts, the gift flags and the error messages.
 */
package promo.cart

data class Data(
    val placeholder: String,
    val promoCode: String?,
    val promoTextString: String,
    val changeGiftMultiple: Boolean,
    val openGiftMultipleScreen: Boolean,
    val changeGiftMultipleButton: String,
    val chooseGift: String,
    val errors: List<String>
) : PromoCodeModel()
