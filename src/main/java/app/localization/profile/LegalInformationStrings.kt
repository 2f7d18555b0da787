package app.localization.profile

import kotlinx.serialization.Serializable

/** The "legalInformation" texts of the localization table, by key. */
@Serializable
data class LegalInformationStrings(
    val sectionTitle: String,
    val publicOffer: String,
    val paymentConditions: String,
    val privacyPolicy: String,
)
