package factory

import kotlinx.coroutines.flow.MutableStateFlow

/** A state the effect collector (kind 1) replaces with each value it is handed; written from that call. */
class ComponentFactory2 {
    val state = MutableStateFlow<Any?>(null)
}
