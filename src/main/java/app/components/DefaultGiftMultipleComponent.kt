package app.components

/** The promo code gifts' component under the name the gifts' sheet (app.cart.gift.GiftMultipleScreen) reads. */
typealias DefaultGiftMultipleComponent = arora.multiplatform.components.application.cart.giftMultiple.GiftMultipleComponent2
