/*
 * Reacts to auth state changes by refreshing the rank store on Authorized and ignoring the error
 * and loading states.
 */
package mvi.store.user.userRanks

import app.auth2.AuthState
import app.auth2.Authorized
import app.auth2.ErrorAuthState
import app.auth2.LoadingAuthState
import kotlinx.coroutines.flow.FlowCollector

class ActionCollector(private val store: UserRankStoreImpl) : FlowCollector<AuthState>{
    override suspend fun emit(value: AuthState) = when (value) {
        is Authorized -> store.refresh()
        ErrorAuthState, LoadingAuthState -> Unit
    }
}
