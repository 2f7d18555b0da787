package localization

/** The texts ModifiersHelper shows when a product's or a modifier's maximum is reached. */
class CartViewModel(val maxModifiersMessage: String, val maxModifierCountMessage: String)
