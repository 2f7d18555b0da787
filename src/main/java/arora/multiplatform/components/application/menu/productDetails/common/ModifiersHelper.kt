/*
 * Applies add and remove edits to a product's map of selected modifiers to counts, and totals
 * their price. addModifier checks three limits in order: the product-wide limit, the per-modifier
 * limit, then the owning group's limit. It then either replaces the same-group selection or
 * increments the count, and turns any exception into an error result. Errors become alerts.
 * Successful adds and removals send a fresh LinkedHashMap to the component's updateModifiers, so
 * the input map is never mutated.
 */
package arora.multiplatform.components.application.menu.productDetails.common

import alerts.AlertReporter
import alerts.EventKind
import alerts.EventMessage
import errors.ModifierErrorReason
import groups.ModifierGroupType
import localization.CartViewModel
import app.model.product.UIModifier
import app.model.product.UIModifiersGroup

internal object ModifiersHelper {
	fun addModifier(
		component: ModifiersComponent,
		modifier: UIModifier,
		activeModifiers: Map<UIModifier, Int>,
		productModifiersGroups: List<UIModifiersGroup>,
		maxProductModifiers: Int?,
		productLocalization: CartViewModel
	) {
		runCatching {
			if (maxProductModifiers != null && activeModifiers.values.sum() >= maxProductModifiers)
				return@runCatching AddModifierError(ModifierErrorReason.MAX_PRODUCT_MODIFIERS_COUNT, null)
			
			if (modifier.valueMax != null) {
				val currentCount = activeModifiers[modifier] ?: 0
				if (currentCount >= modifier.valueMax)
					return@runCatching AddModifierError(ModifierErrorReason.MAX_MODIFIER_COUNT, null)
			}
			
			// A group owns the modifier either directly or through one of its subcategories
			val group = productModifiersGroups.first { group ->
				val subcategories = group.subcategories
				if (!subcategories.isNullOrEmpty())
					subcategories.any { category -> category.id == modifier.groupId }
				else group.id == modifier.groupId
			}
			
			// Counts across the group and all its subcategories, e.g. {x in A: 2, y in B: 1} under
			// a group with subcategories A and B sums to 3, rejected when maxCount is 3.
			val groupModifiers = activeModifiers.filterKeys { key -> key.groupId == group.id || group.subcategories?.any { category -> category.id == key.groupId } == true }
			if (groupModifiers.values.sum() >= group.maxCount)
				return@runCatching AddModifierError(ModifierErrorReason.MAX_GROUP_MODIFIERS_COUNT, null)
			
			// typeRequire is used as an ordinal index, so an out-of-range value throws and is
			// reported as EXCEPTION.
			when (ModifierGroupType.entries[group.typeRequire]) {
				ModifierGroupType.OneRequired,
				ModifierGroupType.OneNonRequired -> {
					// Filters by the modifier's own groupId, so in a group with subcategories only
					// that subcategory's earlier pick is dropped before setting this one to 1.
					val modifiers = activeModifiers.filterKeys { key -> key.groupId != modifier.groupId }
					AddModifierSuccess(LinkedHashMap(modifiers).apply { this[modifier] = 1 })
				}
				else -> {
					val modifiers = LinkedHashMap(activeModifiers)
					modifiers[modifier] = (modifiers[modifier] ?: 0) + 1
					AddModifierSuccess(modifiers)
				}
			}
		}
			.getOrElse { error -> AddModifierError(ModifierErrorReason.EXCEPTION, (error as Throwable).message) }
			.also { result ->
				when (result) {
					is AddModifierError -> when (result.reason) {
						ModifierErrorReason.MAX_PRODUCT_MODIFIERS_COUNT ->
							AlertReporter.report(EventMessage(productLocalization.maxModifiersMessage))
						ModifierErrorReason.MAX_MODIFIER_COUNT ->
							AlertReporter.report(EventMessage(productLocalization.maxModifierCountMessage))
						ModifierErrorReason.MAX_GROUP_MODIFIERS_COUNT ->
							AlertReporter.report(EventMessage(productLocalization.maxModifiersMessage))
						ModifierErrorReason.EXCEPTION ->
							AlertReporter.report(EventMessage("logical exception: ${result.message}", EventKind.ERROR))
					}
					
					is AddModifierSuccess -> component.updateModifiers(result.modifiers)
				}
			}
	}
	
	fun removeModifier(
		component: ModifiersComponent,
		modifier: UIModifier,
		activeModifiers: Map<UIModifier, Int>
	) {
		val modifiers = LinkedHashMap(activeModifiers)
		// A modifier that is not selected leaves the component unchanged.
		val currentCount = activeModifiers[modifier] ?: return
		
		when {
			currentCount > 1 -> {
				modifiers[modifier] = currentCount - 1
			}
			currentCount == 1 -> {
				modifiers.remove(modifier)
			}
			else -> return
		}
		
		component.updateModifiers(modifiers)
	}
	
	/**
	 * Each price is multiplied by its count, e.g. 1.5 × 2 plus 0.5 × 1 gives 3.5; an empty map
	 * gives 0.0.
	 */
	fun calculateTotalPrice(activeModifiers: Map<UIModifier, Int>): Double =
		activeModifiers.entries
			.sumOf { (modifier, modifierCount) -> (modifier.priceValue * modifierCount) }
}
