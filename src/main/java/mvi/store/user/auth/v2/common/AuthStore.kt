/*
 * Store contract for the newer auth flow, typed over AuthState with its own intent and effect
 * markers.
 */
package mvi.store.user.auth.v2.common

import mvi.utils.store.Store
import vf.AuthState

interface AuthStore : Store<AuthState, AuthStore.Intent, AuthStore.Effect> {
    interface Intent {

    }

    interface Effect
}
