// Stand-in for Decompose's StackNavigation.Event (shrunk name W5.d): the served library's.
package W5

import com.arkivanov.decompose.router.stack.StackNavigation

typealias d = StackNavigation.Event<Any>
