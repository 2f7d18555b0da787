/*
 * Wraps one of several kinds of source as a single Flow and passes its values to the collector in
 * order. The source must have the type that its kind expects.
 */
package Lb

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// kind selects which flow operation this instance performs on source.
class SwitchingFlow(private val kind: Int, private val source: Any) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Kinds 0, 3 and any unlisted value all relay a flow, kind 1 emits each list element, and
        // kind 2 emits source whole. A mismatched source throws ClassCastException.
        when(kind) {
            0 -> (source as Flow<Any?>).collect {
                collector.emit(it)
            }
            1 -> for (element in source as List<*>) collector.emit(element)
            2 -> collector.emit(source)
            3 -> (source as Flow<Any?>).collect {
                collector.emit(it)
            }
            else -> coroutineScope {
                (source as Flow<Any?>).collect {
                    collector.emit(it)
                }
            }
        }
    }
}
