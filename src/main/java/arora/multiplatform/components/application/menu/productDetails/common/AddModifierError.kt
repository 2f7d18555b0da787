/*
 * The failed outcome of adding a modifier; ModifiersHelper fills message only for caught
 * exceptions.
 */
package arora.multiplatform.components.application.menu.productDetails.common

import errors.ModifierErrorReason

internal data class AddModifierError(
	val reason: ModifierErrorReason,
	val message: String?
) : ModifiersComponent.AddModifierResult {
	override fun toString() = "Error(reason=$reason, message=$message)"
}
