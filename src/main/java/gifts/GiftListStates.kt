package gifts

import common.Gift

/** The birthday presents (null: none). */
data class GiftListLoaded(val gifts: List<Gift>?)

data object GiftListLoading
