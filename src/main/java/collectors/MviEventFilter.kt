package collectors

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collectors that pass on part of what a combined flow hands on, by kind (10: the first of a
 * pair, to [target]).
 */
class MviEventFilter(private val kind: Int, private val target: FlowCollector<Any?>, private val component: Any) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            10 -> target.emit((value as Pair<*, *>).first)
            else -> error("event filter $kind")
        }
    }
}
