// Stand-in for the observer of a stack navigation's events (shrunk name W2.d): the served
// library's (StackNavigation.Event) -> Unit.
package W2

import com.arkivanov.decompose.router.stack.StackNavigation

typealias d = (StackNavigation.Event<Any>) -> Unit
