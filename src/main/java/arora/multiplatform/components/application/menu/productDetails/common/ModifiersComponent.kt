/*
 * The callback through which ModifiersHelper passes a component its new modifier-to-count map.
 */
package arora.multiplatform.components.application.menu.productDetails.common

import org.koin.core.component.KoinComponent
import app.model.product.UIModifier

interface ModifiersComponent : KoinComponent {
	interface AddModifierResult
	
	fun updateModifiers(modifiers: LinkedHashMap<UIModifier, Int>)
}
