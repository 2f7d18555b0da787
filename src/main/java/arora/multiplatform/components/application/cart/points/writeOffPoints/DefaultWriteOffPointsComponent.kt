/*
 * Shows the cart points write-off dialog and turns the user's choice into a write-off request. Its
 * model state starts from an initial value and is rebuilt from each cart points store state.
 * Selection and typed text change that state. Confirm reads the state back and dispatches
 * WriteOffTorveToPointsIntent only when the amount fits the allowed limit.
 */
package arora.multiplatform.components.application.cart.points.writeOffPoints

import app.localization2.formatPriceWithSignI
import com.arkivanov.decompose.value.MutableValue
import mvi.store.cart.points.CartPointsError
import mvi.store.cart.points.CartPointsLoaded
import com.arkivanov.decompose.ComponentContext
import com.google.android.gms.internal.mlkit_vision_barcode.u_2
import com.google.crypto.tink.internal.v_2
import app.cart3.InvokeDispatcher
import feature.application.localization.api.LocalizationProvider
import app.components.shared.FormFieldUpdate
import app.productdetails4.AppGraph
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import modes.CustomMode
import modes.DefaultMode
import modes.ResetPointsAction
import mvi.store.cart.points.CartPointsStore
import mvi.store.cart.points.WriteOffTorveToPointsIntent
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import helpers.ApiRequestHelper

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
    private val onBack: () -> Unit,
    @JvmField val cartPointsStore: CartPointsStore,
    componentContext: ComponentContext
) : WriteOffPointsComponent, ComponentContext by componentContext, KoinComponent {

    private val coroutineScope = AppGraph.createAppScope(this)

    /**
     * Koin resolves this lazily, so the first read happens while childSlot is initialised during
     * construction.
     */
    val localizationProvider: LocalizationProvider by inject()

    /** Leaves the write-off (the grab-bag StateMapper's kind 25 calls it when the points close). */
    val onClose: () -> Unit get() = onBack

    // Локализация для компонента
    override val childSlot = localizationProvider.strings.writeOffPoints

    /**
     * Starts from InitialWriteOffPointsModel, and model exposes this same object, so every update
     * made here is what observers see.
     */
    private val modelState: MutableValue<WriteOffPointsComponent.Model> = u_2.h(InitialWriteOffPointsModel)

    override val model = modelState

    init {
        coroutineScope.launch {
            // A loaded state fills in the limits and texts, an error state sets only storeError,
            // and any other state maps to null. For example, maxBoundary 500 gives
            // canBeWrittenOffPoints 500.0 plus the formatted strings.
            cartPointsStore.state.map { state ->
                val strings = localizationProvider.strings
                // Copying the current data keeps the fields the store does not supply, such as
                // customPoints and an earlier selection.
                val old = modelState.value.data
                when (state) {
                    is CartPointsLoaded -> old.copy(
                        positionList = listOf(DefaultMode.instance, CustomMode.instance),
                        canBeWrittenOffPoints = state.maxBoundary,
                        canBeWrittenOffPointsString = strings.formatPriceWithSignI(state.maxBoundary),
                        selectedPosition = old.selectedPosition ?: DefaultMode.instance,
                        userPoints = strings.formatPriceWithSignI(state.totalPoints),
                        maxBoundary = strings.formatPriceWithSignI(state.maxBoundary),
                        composition = strings.writeOffPoints.composition,
                        storeError = null,
                        errorLocalization = strings.writeOffPoints.error,
                        allPointsText = strings.writeOffPoints.maxBoundaryPoints,
                    )
                    is CartPointsError -> old.copy(storeError = state.message)
                    else -> null
                }
            }.collect(WriteOffPointsCollector(this@DefaultWriteOffPointsComponent))
        }
    }

    override fun onPositionSelected(item: ApiRequestHelper) {
        v_2.L(modelState, InvokeDispatcher(25, item))
    }

    override fun onCustomPointsChanged(customPoints: String) {
        v_2.L(modelState, FormFieldUpdate(customPoints, 4))
    }

    override fun onMaxClicked() {
        // The reset is launched and the component closes right away, without waiting for the reset
        // block to run.
        coroutineScope.launch(block = ResetPointsAction(this, null) as suspend CoroutineScope.() -> Unit)
        onBack()
    }

    override fun onConfirmClicked() {
        coroutineScope.launch {
            val selectedPosition = modelState.value.data.selectedPosition

            // Custom mode parses the typed text, so "abc" becomes 0.0, and default mode takes the
            // full allowed amount. With no selection the value stays null and nothing is
            // dispatched.
            val areaId =
                when (selectedPosition) {
                    CustomMode.instance -> {
                        val customPoints = modelState.value.data.customPoints
                        // Некорректный ввод считается нулём
                        try {
                            customPoints.toDouble()
                        } catch (e: Exception) {
                            0.0
                        }
                    }
                    DefaultMode.instance -> {
                        modelState.value.data.canBeWrittenOffPoints
                    }
                    else -> null
                }

            // For example, with a limit of 300, typing "450" dispatches nothing, while typing
            // "200" dispatches 200.0. A default-mode value always equals the limit, so it passes.
            val canBeWrittenOffPoints = model.value.data.canBeWrittenOffPoints
            // Списываем баллы, только если требуемое пользователем количество не больше допустимого
            if (areaId != null && areaId <= canBeWrittenOffPoints) {
                cartPointsStore.dispatch(intent = WriteOffTorveToPointsIntent(areaId))
            }
        }
        // This check runs without waiting for the launched block. With a limit of 300, custom text
        // "450" yields the error text and keeps the dialog open.
        if (model.value.data.errorMessage.isNullOrEmpty()){
            onBack()
        }
    }
}
