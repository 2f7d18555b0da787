/*
 * Legal information screen contract: state holder, title and a single LegalAction handler.
 */
package arora.multiplatform.components.application.cabinet.components.legalInformation

import legal.LegalAction
import state.StateHolder

interface LegalInformationComponent {
    val model: StateHolder
    val title: String

    fun onAction(action: LegalAction)
}
