package mvi.store.contacts.partnership

import feature.restaurant.contacts.partnership.domain.PartnershipRepository

/** The PartnershipStore that LambdaDispatcher(15) declares by this name: PartnershipStoreImpl over the parts Koin hands it. */
fun PartnershipStore(partnershipRepository: PartnershipRepository): PartnershipStore = PartnershipStoreImpl(partnershipRepository)
