package gifts

import app.gift.UserInfoState
import common.Gift

/**
 * The birthday presents (null: none), as the cart's sheet and the cabinet's presents tab (app.obteRix.ObteRixContent,
 * under [title], selected once one is chosen) show them.
 */
data class GiftListLoaded(val gifts: List<Gift>?, val title: String? = null) :
    UserInfoState.Success(title, gifts.orEmpty().any { it.isSelected }, gifts)

typealias GiftListLoading = UserInfoState.Loading
