/*
 * Exposes the top-purchased store's repository load as a suspending invocable.
 */
package feature.topPurchased.related

import mvi.store.user.topPurchased.TopPurchasedStoreImpl

class RelatedItemsFetch(private val store: TopPurchasedStoreImpl) {

    suspend operator fun invoke() = store.repository.load()
}
