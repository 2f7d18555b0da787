/*
 * Loaded state holding legal information; toString prints it under the short name Data.
 */
package mvi.store.user.cabinet.legalInformation

import legal.LegalInformation

data class LegalInformationData(
    val legalInformation: LegalInformation
) : LegalInformationStore.State {

    override fun toString(): String = "Data(legalInformation=$legalInformation)"
}
