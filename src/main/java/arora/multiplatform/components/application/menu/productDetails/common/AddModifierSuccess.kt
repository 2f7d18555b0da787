package arora.multiplatform.components.application.menu.productDetails.common

import app.model.product.UIModifier

/** The modifier counts after a modifier was added. */
internal data class AddModifierSuccess(val modifiers: LinkedHashMap<UIModifier, Int>) : ModifiersComponent.AddModifierResult
