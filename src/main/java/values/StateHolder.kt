package values

import com.arkivanov.decompose.value.Value

/** A value of [T] a component shows; see state.StateHolder. */
typealias StateHolder<T> = Value<T>
