/*
 * Holds the legal information store's initial and loading states, its load intent, and the suspend
 * call that fetches the repository's answer for a store.
 */
package mvi.store.user.cabinet.legalInformation

import legal.LegalInformation
import model.Result2

object LegalInformationInitial : LegalInformationStore.State

object LegalInformationLoading : LegalInformationStore.State

object LoadIntent : LegalInformationStore.Intent

/** The repository's answer for the store. */
@Suppress("UNCHECKED_CAST")
suspend fun loadLegalInformation(store: LegalInformationStoreImpl): Result2<LegalInformation> =
    store.repository.getLegalInformation() as Result2<LegalInformation>
