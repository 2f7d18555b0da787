// Stand-in for Decompose's StackNavigation() under the shrunk name the code constructs (d8.c(kind)):
// forwards to the served library's navigation.
package d8

import com.arkivanov.decompose.router.stack.StackNavigation

class c(@Suppress("UNUSED_PARAMETER") kind: Int) : StackNavigation<Any> by StackNavigation()
