// Stand-in for Gson's ObjectConstructor as the shrunk code implements it (construct under its
// shrunk name s). It takes the place of the served Gson's interface, so construct stays, handing on
// to s; Gson's own constructors implement construct and keep working.
package com.google.gson.internal

interface ObjectConstructor<T> {
    fun s(): T

    fun construct(): T = s()
}
