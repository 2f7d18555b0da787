package arora.multiplatform.components.application.menu.component.menuHeaderButton.qrAuth.guest

/** The guest's QR sign-in card: its texts and the button's action ([refresh]). */
interface GuestQRAuthComponent {
    val authData: GuestQRAuthData

    fun refresh()
}

data class GuestQRAuthData(val title: String, val subtitle: String, val label: String)
