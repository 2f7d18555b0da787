/*
 * Holds one cart row's display data as an immutable value and repeats some fields under second
 * names for the views that read them. Each alias returns its field unchanged, except isLongPressed
 * and isSelected, which are constant.
 */
package app.cart2

import app.nomenclature.ApiType
import model.CartItemType

/**
 * Only editable has a default (true), so every other field, including the nullable ones, must be
 * passed when a row is built.
 */
data class CartItem(
    val id: String,
    val productId: String,
    val image: String,
    val name: String,
    val subtitle: String?,
    val composition: String?,
    val option: String?,
    val quantity: Int,
    val price: String,
    val oldPrice: String?,
    val editable: Boolean = true,
    val removed: String?,
    val restoreButton: String?,
    val active: Boolean,
    val soldInfo: String,
    val soldButton: String,
    val isFixedCount: Boolean,
    val groupId: String,
    val removableIngredients: String?,
    val isPresent: Boolean,
    val changePresentButtonLabel: String,
    val cartItemType: CartItemType,
    val apiType: ApiType,
    val showStepper: Boolean,
    val customTextForSaleInfo: String?,
    val noOrderTypeReasonText: String?,
    val forbiddenReason: String?,
) {
    /** [removed] and [isFixedCount] under the names the cart row (app.cart.ui2.ItemCard) reads. */
    val removable: String? get() = removed
    val fixedCount: Boolean get() = isFixedCount

    // Under the names the rows' list (app.cart.ui2.renderCartItems) reads.
    val isAvailable: Boolean get() = active
    val alternativeName: String get() = name
    val alternativeImage: String get() = image
    val actionText: String? get() = restoreButton
    /**
     * Constant false, so no row ever reports itself as long-pressed or selected through these two
     * properties.
     */
    val isLongPressed: Boolean get() = false
    val isSelected: Boolean get() = false
    val isEditable: Boolean get() = editable
}
