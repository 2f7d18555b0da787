package mappers

import app.localization.Localization
import app.model.product.UIModifier
import app.model.product.UIModifiersGroup
import app.model.product.UIOption
import feature.nomenclature.api.ModifiersGroup

/**
 * A product's modifier group as its screen shows it once [option] is chosen: the group at [index]
 * of product [productId], its prices in [strings]' format, a group with a minimum marked required.
 */
fun ModifiersGroup.toIngredients(index: Int, strings: Localization, productId: String, option: UIOption?): UIModifiersGroup =
    UIModifiersGroup(
        id = id, attachedTo = option?.id, name = name, image = null, enableMaxLimit = isRequired, typeRequire = optionsRule.ordinal,
        showRequire = minCount > 0, requiredDescription = strings.productModifiers.modifiersGroupOneRequired.takeIf { minCount > 0 },
        minCount = minCount, maxCount = maxCount,
        modifiers = modifiers.map { UIModifier(it.id, id, it.name, strings.getUiPrice(it.price), it.price, null, it.inStopList, null) },
    )
