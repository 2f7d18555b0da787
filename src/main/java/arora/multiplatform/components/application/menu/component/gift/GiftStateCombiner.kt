package arora.multiplatform.components.application.menu.component.gift

/** What GalvoNixCollector combines from the ranged gifts and the cart: the gifts chosen in the cart, and how many the cart's sum reaches. */
data class GiftStateCombiner(val countOfGiftCanChoose: Int, val countOfGiftFromCart: Int)

/** How many ranged gifts the cart's sum reaches (MenuGiftComponentImpl.giftsCount). */
data class GiftsCount(val countOfGift: Int)
