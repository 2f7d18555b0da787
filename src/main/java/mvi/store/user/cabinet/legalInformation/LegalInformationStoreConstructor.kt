package mvi.store.user.cabinet.legalInformation

import feature.legalInformation.domain.repository.LegalInformationRepository

/** The LegalInformationStore that LambdaDispatcher(15) declares by this name: LegalInformationStoreImpl over the parts Koin hands it. */
fun LegalInformationStore(repository: LegalInformationRepository): LegalInformationStore = LegalInformationStoreImpl(repository)
