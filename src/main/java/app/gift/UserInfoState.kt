package app.gift

import common.Gift

/** The birthday presents as the cabinet's presents tab shows them (written from app.obteRix.ObteRixContent). */
sealed interface UserInfoState {
    data object Loading : UserInfoState

    /** The presents under their [label]; [selected] once one of them is the chosen one. */
    open class Success(val label: String?, val selected: Boolean, val items: List<Gift>?) : UserInfoState
}
