/*
 * Backs the guest's QR auth card with the ComponentContext it delegates to. Its texts come from
 * Koin's LocalizationProvider when it is built, and refresh hands control to the caller's
 * onAction.
 */
package app.slot

import arora.multiplatform.components.application.menu.component.menuHeaderButton.qrAuth.guest.GuestQRAuthComponent
import arora.multiplatform.components.application.menu.component.menuHeaderButton.qrAuth.guest.GuestQRAuthData
import com.arkivanov.decompose.ComponentContext
import feature.application.localization.api.LocalizationProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/** The guest's QR card (the evleRix texts); its button calls [onAction]. */
class SlotComponent(
    componentContext: ComponentContext,
    private val onAction: () -> Unit,
) : GuestQRAuthComponent, ComponentContext by componentContext, KoinComponent {
    /**
     * Built once at construction from the evleRix strings and not re-read afterwards.
     */
    override val authData = get<LocalizationProvider>().strings.evleRix.let {
        GuestQRAuthData(it.guestModalTitle, it.guestModalMessage, it.guestModalButton)
    }

    /**
     * Refresh does no work of its own; it only calls onAction.
     */
    override fun refresh() = onAction()
}
