package app.presentation.mapping

import app.address2.Model
import app.address2.UserAddressComponentImpl
import com.arkivanov.decompose.value.MutableValue
import kotlinx.coroutines.flow.FlowCollector
import state.update

/**
 * The collectors called as StateCollector([kind], owner): each hands a mapped value to its owner.
 * Kind 29: the cabinet's address card shown or hidden.
 */
fun StateCollector(kind: Int, owner: Any): FlowCollector<Any?> = FlowCollector { value ->
    when (kind) {
        29 -> {
            @Suppress("UNCHECKED_CAST")
            val card = (owner as UserAddressComponentImpl).addressState as MutableValue<Model>
            card.update { it.copy(show = value as Boolean) }
        }
        else -> error("state collector $kind")
    }
}
