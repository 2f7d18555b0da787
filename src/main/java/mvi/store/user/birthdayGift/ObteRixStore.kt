package mvi.store.user.birthdayGift

import Td.W_2
import obterix.ObteRixDto

/** The logged-in user's birthday present ([ObteRixData]); nothing while logged out. */
interface ObteRixStore {
    val state: W_2<State>

    interface State
}

/** Not loaded, or logged out. */
data object ObteRixInitialState : ObteRixStore.State

data class ObteRixData(val obteRix: ObteRixDto) : ObteRixStore.State {
    val gift get() = obteRix
}

data class ObteRixError(val message: String) : ObteRixStore.State
