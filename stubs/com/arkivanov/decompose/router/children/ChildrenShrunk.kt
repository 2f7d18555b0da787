// Stand-ins for Decompose's children navigator internals under their shrunk names: j_2 its current
// state (b the navigation state, c_2 the child items in order), a_2 a created child (d its state
// keeper; a() saves it), b_2 a destroyed child (b its saved state), q_2 the saved form (the saved
// navigation state and each child's saved state), m_2 a value it holds (promo.cart.LambdaAdapter kind 18
// wraps one into a MutableValue).
package com.arkivanov.decompose.router.children

import com.arkivanov.essenty.statekeeper.SerializableContainer
import com.arkivanov.essenty.statekeeper.StateKeeperDispatcher

class m_2(@JvmField val a: Any)

class j_2(@JvmField val b: NavState<*>, @JvmField val c_2: List<ChildItemShrunk>)

sealed interface ChildItemShrunk

class a_2(@JvmField val d: StateKeeperShrunk) : ChildItemShrunk

class b_2(@JvmField val b: SerializableContainer?) : ChildItemShrunk

class StateKeeperShrunk(private val dispatcher: StateKeeperDispatcher) {
    fun a(): SerializableContainer = dispatcher.save()
}

data class q_2(val navState: SerializableContainer, val childStates: List<SerializableContainer?>)
