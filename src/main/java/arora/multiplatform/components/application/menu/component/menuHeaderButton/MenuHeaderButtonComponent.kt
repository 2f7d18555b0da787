package arora.multiplatform.components.application.menu.component.menuHeaderButton

import app.lorrolio.Params
import arora.multiplatform.components.application.cabinet.components.ranks.details.RanksDetailsComponent
import arora.multiplatform.components.application.menu.component.menuHeaderButton.qrAuth.guest.GuestQRAuthComponent
import arora.multiplatform.components.application.menu.component.menuHeaderButton.qrAuth.qr.QRComponent
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.value.Value

/**
 * The menu header's points or QR pill ([buttonState]) and the sheets its clicks open: the guest's
 * sign-in offers, the ranks details, the QR code.
 */
interface MenuHeaderButtonComponent {
    fun buttonState(): Value<Params>
    fun guestEvleRixSlot(): Value<ChildSlot<*, GuestQRAuthComponent>>
    fun lorroLioSlot(): Value<ChildSlot<*, GuestAuthComponent>>
    fun ranksDetailsSlot(): Value<ChildSlot<*, RanksDetailsComponent>>
    fun qrSlot(): Value<ChildSlot<*, QRComponent>>

    fun onPointsClick()
    fun onQrCodeClick()
    fun dismissSlot()
}
