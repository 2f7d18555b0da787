package partnership

import androidx.compose.runtime.Composer
import arora.multiplatform.components.application.contacts.partnership.PartnershipSlotComponent

/** The partnership form (PartnershipForm) in the compiled form its callers use. */
object PartnershipSlotScreen {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun renderPartnershipSlot(slot: PartnershipSlotComponent, composer: Composer, changed: Int) =
        PartnershipForm(slot)
}
