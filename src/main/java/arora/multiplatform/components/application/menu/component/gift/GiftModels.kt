package arora.multiplatform.components.application.menu.component.gift

/** The card with its ring filled to [progress] and the count of gifts to choose (written from MenuGiftCard). */
data class GiftProgress(val progress: Float, val giftCount: Int) : MenuGiftComponent.Model

/** No card (written from MenuGiftCard). */
data object GiftHidden : MenuGiftComponent.Model
