/*
 * Applies one of several flow operators, chosen by kind, keeping the upstream and the operator
 * object in untyped fields. collect() casts both back according to kind. Every branch except kind
 * 4 wraps the downstream collector and collects the source into the wrapper. Kind 4 instead hands
 * an array of flows to FlowCombiner.
 */
package app.inapp

import app.collect.TrackingCollector
import app.dispatch.DefaultDispatcher
import app.flow.CombineTransform
import app.flow.DelayHelper
import app.flow.FlowBuilders
import app.flow.OnTimerMetaData
import app.flow.internal.CombineBuilder
import app.flow.internal.FlowCombiner
import app.presentation.mapping.StateMappingCollector
import app.processing.InAppProcessorCollector
import app.ui.screens.StateMapper
import kotlin.jvm.internal.v_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mvi.store.order.orderTerminal.ErrorRecoveryCollector

internal class OperatorFlow : Flow<Any?> {
    // Selects which operator this flow applies in collect().
    @JvmField val kind: Int
    @JvmField val source: Any?
    @JvmField val operation: Any?

    constructor(upstream: Flow<Any?>, block: Any?, kind: Int) : super() {
        this.kind = kind
        source = upstream
        operation = block
    }

    /**
     * Fixes kind at 3, so collecting wraps the downstream collector in a StateMapper that uses
     * this transform.
     */
    constructor(upstream: Flow<Any?>, transform: suspend (Any?) -> Any?) : super() {
        kind = 3
        source = upstream
        operation = transform
    }

    /**
     * Fixes kind at 4, so source holds a flow array that is combined through the three-argument
     * transform.
     */
    constructor(flows: Array<Flow<*>>, transform: suspend (Any?, Any?, Any?) -> Any?) : super() {
        kind = 4
        source = flows
        operation = transform
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> {
                val forwarder = InAppProcessorCollector(collector, operation as InAppProcessor)
                (source as Flow<*>).collect(forwarder)
            }
            1 -> {
                // The source's failure is returned rather than thrown, and recovery runs only when
                // a throwable comes back.
                val throwable = FlowBuilders.collectCatching(source as SourceFlow, collector)
                if (throwable != null) (operation as ErrorRecoveryCollector).invoke(collector, throwable)
            }
            2 -> {
                val tracker = v_2()
                val ready = TrackingCollector(tracker, collector, operation as OnTimerMetaData, 3)
                (source as CombineBuilder).collect(ready)
            }
            3 -> {
                val mapper = StateMapper(collector, operation as suspend (Any?) -> Any?)
                (source as Flow<*>).collect(mapper)
            }
            4 -> FlowCombiner.combine(
                CombineTransform(null, operation as suspend (Any?, Any?, Any?) -> Any?),
                collector,
                source as Array<Flow<*>>
            )
            else -> {
                val mapper = StateMappingCollector(9, collector, operation as DefaultDispatcher)
                (source as DelayHelper).collect(mapper)
            }
        }
    }
}
