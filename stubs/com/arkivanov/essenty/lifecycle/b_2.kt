// Stand-in for Essenty's lifecycle registry under its shrunk name b_2: b its subscribed callbacks.
package com.arkivanov.essenty.lifecycle

class b_2 {
    @JvmField
    val b: MutableSet<Lifecycle.Callbacks> = LinkedHashSet()
}
