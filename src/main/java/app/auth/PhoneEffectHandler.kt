/*
 * Collects AuthStore effects for a PhoneComponent. A back effect resets navigation, and a result
 * effect passes the component's store to onResult only when success is false.
 */
package app.auth

import arora.multiplatform.utils.navigation.NavigationCoordinator
import kotlinx.coroutines.flow.FlowCollector
import mvi.store.user.auth.v2.common.AuthStore
import mvi.store.user.auth.v2.common.NavigateBackEffect
import mvi.store.user.auth.v2.common.ResultEffect

class PhoneEffectHandler(private val component: PhoneComponent) :
    FlowCollector<AuthStore.Effect> {

    override suspend fun emit(value: AuthStore.Effect) {
        when (value) {
            NavigateBackEffect -> NavigationCoordinator.resetNavigation()
            is ResultEffect -> if (!value.success) component.onResult(component.getAuthStore())
        }
    }

}
