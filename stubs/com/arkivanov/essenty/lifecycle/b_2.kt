// Stand-in for an Essenty lifecycle holder (shrunk name b_2): b is the set of its subscribed
// callbacks, which unsubscribing removes from.
package com.arkivanov.essenty.lifecycle

open class b_2 {
    @JvmField
    val b: MutableSet<Lifecycle.Callbacks> = LinkedHashSet()
}
