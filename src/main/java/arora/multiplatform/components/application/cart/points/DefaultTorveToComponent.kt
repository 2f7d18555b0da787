/*
 * Builds the cart's points block by merging the points store's state with the cart store's state
 * into one model and hosting a write-off child slot. The first coroutine maps each pair of states
 * to TorveToData, TorveToError or TorveToEmpty and passes the non-null results to
 * TorveToCollector. onWriteOffClick only dispatches WriteOffClick to the store. The slot opens
 * when the second coroutine sees the store's writeOffRequests flow emit.
 */
package arora.multiplatform.components.application.cart.points

import com.arkivanov.decompose.ComponentContext
import com.google.android.gms.internal.mlkit_vision_barcode.u_2

import feature.application.localization.api.LocalizationProvider

import app.localization2.CartPointsStrings
import app.localization2.formatPriceWithSignI
import app.productdetails4.AppGraph
import arora.multiplatform.components.application.cart.points.writeOffPoints.DefaultWriteOffPointsComponent
import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.router.slot.dismiss
import com.arkivanov.decompose.value.MutableValue

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch


import mvi.store.cart.CartStore
import mvi.store.cart.points.CartPointsError
import mvi.store.cart.points.CartPointsLoaded
import mvi.store.cart.points.CartPointsLoading
import mvi.store.cart.points.CartPointsStore
import mvi.store.cart.points.WriteOffClick

import navigator.SlotHolder

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import values.StateHolder

class DefaultTorveToComponent(
    componentContext: ComponentContext,
    private val cartStore: CartStore,
) : TorveToComponent,
    ComponentContext by componentContext,
    KoinComponent {

    /**
     * Koin injects it lazily on first access, and the same instance is passed to the write-off
     * child, so both work on one store.
     */
    val pointsStore: CartPointsStore by inject()

    private val localizationProvider: LocalizationProvider by inject()

    /**
     * Starts as a placeholder with empty texts, no write-off amount, inactive and loading true, so
     * the block has a model before the stores emit.
     */
    private val mutableModel: MutableValue<TorveToComponent.Model> = u_2.h(
        TorveToData(
            "", "", null, false, "", "", "", true,
        )
    )

    override val model: StateHolder<TorveToComponent.Model> = mutableModel

    /**
     * Read once at construction, while the combine below re-reads the cartPoints strings on every
     * Loaded emission.
     */
    override val texts: CartPointsStrings = localizationProvider.strings.cartPoints

    init {
        AppGraph.createScope(this@DefaultTorveToComponent).launch {
            val f2 = pointsStore.state
            val f1 = cartStore.state

            combine(f2, f1) { state, cart ->
                when (state) {
                    CartPointsLoading -> {
                        // Reuses the current data marked as loading. If the model is an error,
                        // data is null and filterNotNull drops the value, so the error stays
                        // shown.
                        mutableModel.value.data?.withLoading()
                    }

                    is CartPointsLoaded -> {
                        // Balance is not known yet: keep the current data and show loading
                        if (state.torveToAllowed && !state.balanceInitialized) {
                            mutableModel.value.data?.withLoading()
                        } else {
                            val localization = localizationProvider.strings.cartPoints
                            // Only a positive write-off gets a "- " prefixed amount; zero or less
                            // leaves torveToPoints null.
                            val writeOffPoints = if (cart.data.points > 0) {
                                "- " + localizationProvider.strings
                                    .formatPriceWithSignI(cart.data.points)
                            } else {
                                null
                            }

                            // Example: a maxBoundary of 500 is formatted and put in place of
                            // %POINTS in the subtitle. When write-off is allowed, the button is
                            // openSlotButton with no write-off amount and changePoints once points
                            // are written off. It is null when write-off is not allowed.
                            TorveToData(
                                subtitle = localization.subtitle.replace(
                                    "%POINTS",
                                    localizationProvider.strings
                                        .formatPriceWithSignI(state.maxBoundary)
                                ),

                                userPoints = localizationProvider.strings
                                    .formatPriceWithSignI(state.totalPoints),

                                torveToPoints = writeOffPoints,

                                active = state.torveToAllowed,

                                button = if (state.torveToAllowed) {
                                    if (writeOffPoints.isNullOrEmpty()) {
                                        localization.openSlotButton
                                    } else {
                                        localization.changePoints
                                    }
                                } else {
                                    null
                                },

                                message = state.message,

                                actionText = state.actionText,

                                loading = false,
                            )
                        }
                    }

                    is CartPointsError -> {
                        // An error replaces the whole model, and because its data is null, later
                        // loading states are filtered out until a Loaded state arrives.
                        TorveToError(state.message)
                    }

                    else -> TorveToEmpty
                }
            }.filterNotNull().collect(TorveToCollector(this@DefaultTorveToComponent))
        }
    }

    /**
     * The Unit configuration means the slot holds at most one write-off child, opened and closed
     * without arguments.
     */
    private val writeOffNavigation = SlotHolder<Unit>()

    /** The write-off slot's navigation, as the cart's click handlers (RestaurantActionHandler) open it. */
    val writeOffEvents get() = writeOffNavigation

    /**
     * A null serializer keeps the slot out of saved state, and handleBackButton closes it on back.
     * The child gets writeOffNavigation::dismiss so it can close itself.
     */
    override val writeOffModel: StateHolder<*> = childSlot(
        writeOffNavigation,
        serializer = null,
        key = "writeOffPoints",
        handleBackButton = true,
    ) { _, childContext -> DefaultWriteOffPointsComponent(writeOffNavigation::dismiss, pointsStore, childContext) }

    /**
     * Must stay below writeOffNavigation, because init blocks and property initializers run in
     * source order and an earlier block could reach the holder before it is set.
     */
    init {
        // The points store answers a write-off click by asking for the write-off (WriteOffClick).
        AppGraph.createScope(this@DefaultTorveToComponent).launch {
            pointsStore.writeOffRequests.collect { writeOffNavigation.activate(Unit) }
        }
    }

    override fun onWriteOffClick() {
        pointsStore.dispatch(WriteOffClick)
    }

    /**
     * Closes the write-off slot, the same action the child's own dismiss callback performs.
     */
    override fun dismissError() {
        writeOffNavigation.dismiss()
    }

}
