// Stand-in for Decompose's Relay of a stack navigation's events (app/holder/TypedHolder's K1.n_2;
// the library keeps its Relay internal, and the build's K1.n_2 is a child slot's value): b hands an
// event on (accept), q subscribes an observer (subscribe), both onto the served StackNavigation.
package navigation

import com.arkivanov.decompose.Cancellation
import com.arkivanov.decompose.router.stack.StackNavigation

class NavigationRelay(@Suppress("UNUSED_PARAMETER") mask: Int, @Suppress("UNUSED_PARAMETER") isMainThreadCheckEnabled: Boolean) {
    private val navigation = StackNavigation<Any>()

    fun b(event: StackNavigation.Event<Any>) = navigation.navigate(event.transformer, event.onComplete)

    fun q(observer: (StackNavigation.Event<Any>) -> Unit): Cancellation = navigation.subscribe(observer)
}
