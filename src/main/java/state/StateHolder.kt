package state

import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value

/** What a component shows, observed by its screen: a Decompose value of any model. */
typealias StateHolder = Value<Any>

/** A value of [T] the screen observes. */
typealias StateValue<T> = Value<T>

/** A value of [T] its component changes. */
typealias ValueHolder<T> = MutableValue<T>

fun <T : Any> stateHolderOf(initialValue: T): MutableValue<T> = MutableValue(initialValue)

/** Sets the value to [function] of the current one. */
inline fun <T : Any> MutableValue<T>.update(function: (T) -> T) {
    value = function(value)
}
