// Stand-ins for Decompose's children internals under shrunk names: j_2 the children's state (b its
// navigation state, c_2 its children), a_2 a created child (d its state keeper, a() saves it), b_2 a
// destroyed one (b its saved state), q_2 the saved state of all children.
package com.arkivanov.decompose.router.children

import com.arkivanov.essenty.statekeeper.SerializableContainer
import com.arkivanov.essenty.statekeeper.StateKeeperDispatcher

class j_2(@JvmField val b: NavState<*>, @JvmField val c_2: List<ShrunkChildItem>)

sealed class ShrunkChildItem

class a_2(@JvmField val d: Saver) : ShrunkChildItem() {
    class Saver(private val dispatcher: StateKeeperDispatcher) {
        fun a(): SerializableContainer = dispatcher.save()
    }
}

class b_2(@JvmField val b: SerializableContainer?) : ShrunkChildItem()

class q_2(val navState: SerializableContainer, val childState: List<SerializableContainer?>)
