package errors

/** Why a modifier could not be added (ModifiersHelper.addModifier). */
enum class ModifierErrorReason { MAX_PRODUCT_MODIFIERS_COUNT, MAX_MODIFIER_COUNT, MAX_GROUP_MODIFIERS_COUNT, EXCEPTION }
