package m1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import arora.multiplatform.components.application.contacts.partnership.PartnershipSlotComponent
import partnership.PartnershipSlotScreen

/** Shrunk class m1.a_2 as ComponentScreenFunction calls it: the partnership sheet (E, kind 24), in the compiled form (composer, change flags). */
object a_2 {
    @JvmStatic
    @Composable
    fun E(component: PartnershipSlotComponent, composer: Composer, changed: Int) = PartnershipSlotScreen.renderPartnershipSlot(component, composer, changed)
}
