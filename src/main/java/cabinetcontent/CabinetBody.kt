package cabinetcontent

import androidx.compose.material3.Text
import arora.multiplatform.components.application.cabinet.components.legalInformation.LegalInformationComponent
import arora.multiplatform.components.application.menu.component.menuHeaderButton.GuestAuthComponent
import cabinet.CabinetModel
import cabinet.page.GuestState
import evlerix.ui.renderLorroLio

/** The cabinet's body (b_2.h): a guest's offer to sign in, then the legal information's title. */
class CabinetBody(private val legal: LegalInformationComponent, private val model: CabinetModel, private val guest: GuestAuthComponent) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        if (model is GuestState) renderLorroLio(guest)
        Text(legal.title)
        return Unit
    }
}
