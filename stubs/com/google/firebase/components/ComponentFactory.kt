package com.google.firebase.components

// Stand-in for Firebase's ComponentFactory: create (also under its shrunk name h, the form some of
// the code implements) builds a component from the container; an implementation gives one of them.
interface ComponentFactory<T> {
    fun create(container: ComponentContainer): T = h(container)

    fun h(container: q_2): T = create(container)
}
