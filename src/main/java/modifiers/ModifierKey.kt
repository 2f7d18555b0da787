package modifiers

typealias ProductOption = feature.nomenclature.api.Option

/** A chosen modifier on a card: the modifier in its group ([groupId]); the count is kept beside it. */
data class ModifierKey(val groupId: String, val modifierId: String)
