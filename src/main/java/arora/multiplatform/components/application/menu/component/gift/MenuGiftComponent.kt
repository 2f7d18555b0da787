package arora.multiplatform.components.application.menu.component.gift

/** The menu's gift card. */
interface MenuGiftComponent {
    /** What the card shows. */
    interface Model
}
