/*
 * Contract for a legal details screen whose only action is going back.
 */
package arora.multiplatform.components.application.cabinet.components.legalInformation.details

interface LegalInformationDetailsComponent {
    fun onBack()
}
