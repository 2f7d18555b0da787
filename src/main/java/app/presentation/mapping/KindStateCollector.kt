package app.presentation.mapping

import app.address2.Model
import app.address2.UserAddressComponentImpl
import com.arkivanov.decompose.value.MutableValue
import kotlinx.coroutines.flow.FlowCollector
import state.update

/**
 * The collectors called as StateCollector([kind], owner): each hands a mapped value to its owner.
 * Kinds 13 and 14: the in-hall table section's row and its table select, as their mapping gives them;
 * 29: the cabinet's address card shown or hidden.
 */
fun StateCollector(kind: Int, owner: Any): FlowCollector<Any?> = FlowCollector { value ->
    when (kind) {
        13, 14 -> (owner as app.base.BaseComponent).updateState { value!! }
        29 -> {
            @Suppress("UNCHECKED_CAST")
            val card = (owner as UserAddressComponentImpl).addressState as MutableValue<Model>
            card.update { it.copy(show = value as Boolean) }
        }
        else -> error("state collector $kind")
    }
}
