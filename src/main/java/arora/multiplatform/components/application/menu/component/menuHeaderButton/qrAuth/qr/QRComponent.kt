package arora.multiplatform.components.application.menu.component.menuHeaderButton.qrAuth.qr

import com.arkivanov.decompose.value.Value
import feature.application.localization.api.LocalizationProvider
import state.QrState

/** The signed-in user's QR code ([state]) with its texts ([qrCode]); [updateQrCode] asks for a new one. */
interface QRComponent {
    val state: Value<QrState>
    val qrCode: QRCodeTexts
    val localization: Lazy<LocalizationProvider>

    fun updateQrCode()
}

data class QRCodeTexts(val title: String, val description: String, val message: String, val label: String)
