package mvi.store.cart.points

/** The points the cart may be paid with: balance, the most that may be written off, and whether it may. */
internal suspend fun fetchCartPoints(store: CartPointsStoreImpl) = store.torveToRepository.payPartially()

/** Writes [amount] points off the order. */
internal suspend fun payCartPoints(store: CartPointsStoreImpl, amount: Double) = store.torveToRepository.setPartialAmount(amount)
