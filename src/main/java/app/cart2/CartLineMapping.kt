package app.cart2

import app.localization.Localization
import app.nomenclature.ApiType
import clientstate.dto.CartLineDto

/** A cart line as its row shows it: option, modifiers with counts, the line's sum. */
fun CartLineDto.toCartItem(strings: Localization) = CartItem(
    id = id,
    productId = productId,
    image = image.orEmpty(),
    name = name,
    subtitle = optionTitle,
    composition = modifiers.takeIf { it.isNotEmpty() }?.joinToString { m ->
        strings.cart.modifierString.replace("%ITEM", m.title.orEmpty()).replace("%QUANTITY", m.count.toString())
    },
    option = optionTitle,
    quantity = count,
    price = strings.formatPrice(sum),
    oldPrice = null,
    editable = !isGift,
    removed = null,
    restoreButton = null,
    active = true,
    soldInfo = strings.cart.soldInfo,
    soldButton = strings.cart.soldButton,
    isFixedCount = isGift,
    groupId = "00000000-0000-0000-0000-000000000000",
    removableIngredients = null,
    isPresent = isGift,
    changePresentButtonLabel = strings.cart.changePresentButtonLabel,
    cartItemType = type,
    apiType = ApiType.Default,
    showStepper = !isGift,
    customTextForSaleInfo = null,
    noOrderTypeReasonText = null,
    forbiddenReason = null,
)
