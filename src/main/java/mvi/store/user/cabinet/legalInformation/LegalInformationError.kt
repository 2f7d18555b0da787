/*
 * Failed-load state carrying a message; toString prints it under the name Error.
 */
package mvi.store.user.cabinet.legalInformation

data class LegalInformationError(
    val message: String
) : LegalInformationStore.State {

    override fun toString(): String = "Error(message=$message)"
}
