package app.galvonix

/** What the ranged gifts block shows: nothing, or [Show]. */
sealed class ItemState

/** Nothing to show. */
data object ComponentBlockDtoCompanion : ItemState()

/** How far the cart sum is on the way to a ranged gift. */
sealed interface GiftStatus

data object Locked : GiftStatus

data object InProgress : GiftStatus

data object Unlocked : GiftStatus
