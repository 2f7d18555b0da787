package com.google.firebase.events

import java.util.concurrent.CopyOnWriteArrayList

// Stand-in for Firebase's event Subscriber: keeps the handlers subscribed; b unsubscribes one.
class Subscriber {
    val handlers = CopyOnWriteArrayList<EventHandler<*>>()

    fun subscribe(handler: EventHandler<*>) {
        handlers.add(handler)
    }

    fun b(handler: EventHandler<*>) {
        handlers.remove(handler)
    }
}
