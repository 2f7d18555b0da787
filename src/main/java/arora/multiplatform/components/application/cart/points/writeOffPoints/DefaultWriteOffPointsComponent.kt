package arora.multiplatform.components.application.cart.points.writeOffPoints

import app.location.DispatchFunction
import com.arkivanov.decompose.ComponentContext
import com.google.android.gms.internal.mlkit_vision_barcode.u_2
import com.google.crypto.tink.internal.v_2
import app.cart3.InvokeDispatcher
import feature.application.localization.api.LocalizationProvider
import app.components.shared.FormFieldUpdate
import graph.AppGraph
import kotlinx.coroutines.launch
import modes.CustomMode
import modes.DefaultMode
import modes.ResetPointsAction
import mvi.store.cart.points.CartPointsStore
import mvi.store.cart.points.WriteOffTorveToPointsIntent
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import selection.ApiRequestHelper
import state.StateHolder

/**
 * Дефолтная реализация компонента WriteOffPointsComponent.
 *
 * @param componentContext стандартный ComponentContext
 *
 * @param onBack Колбэк, для выхода в навигации на уровень выше
 *
 * @param cartPointsStore Стор для добавления баллов
 *
 * */

internal class DefaultWriteOffPointsComponent(
    private val onBack: DispatchFunction,
    private val cartPointsStore: CartPointsStore,
    componentContext: ComponentContext
) : WriteOffPointsComponent, ComponentContext by componentContext, KoinComponent {

    private val coroutineScope = AppGraph.createAppScope(this)

    private val localizationProvider: LocalizationProvider by inject()

    // Локализация для компонента
    override val childSlot = localizationProvider.strings.writeOffPoints

    private val modelState: StateHolder<WriteOffPointsComponent.Model> = u_2.h(InitialWriteOffPointsModel)

    override val model = modelState

    /**
     * The model follows the store's state for the lifetime of the component, through a collector
     * bound to this component.
     */
    init {
        coroutineScope.launch {
            cartPointsStore.state.collect(
                WriteOffPointsCollector(
                    defaultWriteOffPointsComponent = this@DefaultWriteOffPointsComponent
                )
            )
        }
    }

    override fun onPositionSelected(item: ApiRequestHelper) {
        v_2.L(modelState, InvokeDispatcher(25, item))
    }

    override fun onCustomPointsChanged(customPoints: String) {
        v_2.L(modelState, FormFieldUpdate(customPoints, 4))
    }

    override fun onMaxClicked() {
        coroutineScope.launch {
            modes.ResetPointsAction(
                defaultWriteOffPointsComponent = this@DefaultWriteOffPointsComponent
            )
        }
        // onBack is called without waiting for the launched block to finish.
        onBack()
    }

    override fun onConfirmClicked() {
        // The write-off runs in a coroutine, so the store may not have handled it yet when the
        // exit check below runs.
        coroutineScope.launch {
            val selectedPosition = modelState.value.data.selectedPosition

            // areaId holds the amount of points: the parsed custom text, or the full allowed
            // amount in default mode.
            val areaId =
                when (selectedPosition) {
                    CustomMode -> {
                        val customPoints = modelState.value.data.customPoints
                        // Некорректный ввод считается нулём
                        try {
                            customPoints.toDouble()
                        } catch (e: Exception) {
                            0.0
                        }
                    }
                    DefaultMode -> {
                        modelState.value.data.canBeWrittenOffPoints
                    }
                    null -> null
                }

            val canBeWrittenOffPoints = model.value.data.canBeWrittenOffPoints
            // Списываем баллы, только если требуемое пользователем количество не больше допустимого
            if ((areaId ?: 0.0) <= canBeWrittenOffPoints) {
                cartPointsStore.dispatch(intent = WriteOffTorveToPointsIntent(torveToPoints = areaId!!))
            }
        }
        // This check reads the current model, not the store's reply, and closes the screen right
        // away when there is no error.
        if (model.value.data.errorMessage.isNullOrEmpty()){
            onBack()
        }
    }
}
