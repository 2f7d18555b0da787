package app.legal

import masking.ItemCardComposables

// Written from their callers (the legal screen's sections, app/model/list and the state mapping):
// the screen's model, its tabs and their blocks.

/** The legal screen's model: [GlobalEventBus] while loading, [PaymentTabsState] or [ErrorState]. */
sealed class PaymentState

/** The model until the texts come. */
object GlobalEventBus : PaymentState()

/** A tab of the legal screen and the blocks it shows. */
sealed class PaymentSectionBase(val items: List<ItemCardComposables>)

/** Rows of label and value, each list a card. */
data class RulePairsItem(val entries: List<List<RowBlock>>) : ItemCardComposables()

/** Paragraphs, each drawn by its type. */
data class TextItems(val items: List<TextBlock>) : ItemCardComposables()

enum class PaymentType { Title, Rules, Body }

enum class PaymentSystem { Masterpass, Mastercard, Paypal, Patim, Maestro }

/** The payment systems whose icons the payment rules show. */
data class Product2(val systems: List<PaymentSystem>)
