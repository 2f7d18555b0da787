package arora.multiplatform.components.application.menu.component.gift

import com.arkivanov.decompose.value.Value

/** The menu's gift card. */
interface MenuGiftComponent {
    /** What the card shows. */
    interface Model

    /** What the card shows now (MenuGiftCard draws it). */
    val state: Value<Model>

    /** The card's tap. */
    fun onClick()
}
