package app.ordertime

import app.order.timeselect.OrderTimeSelectRangeComponent
import com.arkivanov.decompose.ComponentContext
import coroutines.state.TimeSelectDefaultComponentImpl
import kotlinx.coroutines.CoroutineScope
import mvi.store.order.orderTime.orderTimeSelect.OrderTimeSelectStore2
import kotlin.coroutines.Continuation

// The order time section's jobs, pickers' configurations and child factory, as OrderTimeComponentImpl names them.

/** Sends Init to the order time store ([EventDispatcher]). */
internal class LoadJob(private val component: OrderTimeComponentImpl, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = EventDispatcher(component).dispatchInit()
}

/** Keeps the section's state in step with the order time and client state stores ([StateObserver]). */
internal class SyncJob(private val component: OrderTimeComponentImpl, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(StateObserver(component)) { scope.observe() }
}

/** Shows the order time store's effects as alerts ([EffectCollector]). */
internal class WatchJob(private val component: OrderTimeComponentImpl, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = EffectCollector(component).collectEffects()
}

/** The hours-with-minutes picker, offering no time before [minTime] minutes from now. */
internal data class TimePickerConfig(val minTime: Int)

/** The periods picker, offering no period before [minTime] minutes from now. */
internal data class RangedTimePickerConfig(val minTime: Int)

/**
 * Builds the picker of [index] (0: hours with minutes, 1: periods) through the section's factories,
 * titled by the section's label, its store limited to the configuration's minimum.
 */
internal class PickerChildFactory(
    private val component: OrderTimeComponentImpl,
    private val index: Int,
) : (Any, ComponentContext) -> Any {
    override fun invoke(config: Any, context: ComponentContext): Any {
        val title = (component.state.value as? OrderTimeContent)?.sectionLabel.orEmpty()
        return when (index) {
            0 -> DefaultComponentFactory(component)(DefaultConfig(title), context).also { picker: TimeSelectDefaultComponentImpl ->
                (picker.timeSelectStore() as OrderTimeSelectStore2).minTime = (config as TimePickerConfig).minTime
            }
            else -> RangeComponentFactory(component)(RangeConfig(title), context).also { picker: OrderTimeSelectRangeComponent ->
                (picker.orderTimeSelectStore as OrderTimeSelectStore2).minTime = (config as RangedTimePickerConfig).minTime
            }
        }
    }
}
