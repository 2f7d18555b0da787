/*
 * The store contract for password login: LoginState is its state, with sealed Intent and Effect
 * families.
 */
package mvi.store.user.auth.v2.login

import login.LoginState

import mvi.utils.store.Store

internal interface AuthLoginStore : Store<LoginState, AuthLoginStore.Intent, AuthLoginStore.Effect> {

    sealed interface Intent

    sealed interface Effect

}
