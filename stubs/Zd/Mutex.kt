// Stand-ins for kotlinx.coroutines.sync's MutexImpl (shrunk name Zd.b_2: c is unlock(owner)), a
// Mutex of the library, and its lock waiter (Zd.a_2: b the owner it locks for).
package Zd

import kotlinx.coroutines.sync.Mutex

class b_2(private val mutex: Mutex = Mutex()) : Mutex by mutex {
    fun c(owner: Any?) = mutex.unlock(owner)
}

class a_2(@JvmField val b: Any?)
