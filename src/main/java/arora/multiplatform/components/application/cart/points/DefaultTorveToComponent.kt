package arora.multiplatform.components.application.cart.points

import com.arkivanov.decompose.ComponentContext
import com.google.android.gms.internal.mlkit_vision_barcode.u_2

import feature.application.localization.api.LocalizationProvider

import graph.createScope
import graph.createStateHolder

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

import localization.PartialPayTexts

import mvi.store.cart.CartStore
import mvi.store.cart.points.CartPointsEmpty
import mvi.store.cart.points.CartPointsFailure
import mvi.store.cart.points.CartPointsLoaded
import mvi.store.cart.points.CartPointsLoading
import mvi.store.cart.points.CartPointsStore
import mvi.store.cart.points.WriteOffClick

import navigation.SlotHolder

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import state.StateHolder

class DefaultTorveToComponent(
    componentContext: ComponentContext,
    private val cartStore: CartStore,
) : TorveToComponent,
    ComponentContext by componentContext,
    KoinComponent {

    private val pointsStore: CartPointsStore by inject()

    private val localizationProvider: LocalizationProvider by inject()

    /**
     * Starts as loading data rather than an error, so the first loading emission has data to keep.
     */
    private val mutableModel: StateHolder<TorveToComponent.Model> = u_2.h(
        TorveToData(
            "", "", null, false, "", "", "", true,
        )
    )

    override val model: StateHolder<TorveToComponent.Model> = mutableModel

    /**
     * Read once at construction, while the combine block below reads the strings again on every
     * emission.
     */
    override val texts: PartialPayTexts = localizationProvider.getStrings().cartPoints

    init {
        createScope().launch {
            val f2 = pointsStore.state
            val f1 = cartStore.state

            // Re-emits when either store changes, so a new written-off amount in the cart
            // refreshes the text even if the points state is unchanged.
            combine(f2, f1) { state, cart ->
                when (state) {
                    CartPointsLoading -> {
                        // Null when the current model has no data, such as an error; filterNotNull
                        // then drops it and the previous model stays.
                        mutableModel.value.data?.withLoading()
                    }

                    is CartPointsLoaded -> {
                        // Balance is not known yet: keep the current data and show loading
                        if (state.torveToAllowed && !state.balanceInitialized) {
                            mutableModel.value.data?.withLoading()
                        } else {
                            val localization = localizationProvider.getStrings().cartPoints
                            // Only a positive write-off gets a "- " prefixed amount; zero or less
                            // leaves torveToPoints null.
                            val writeOffPoints = if (cart.data.writtenOffPoints!! > 0) {
                                "- " + localizationProvider.getStrings()
                                    .formatPriceWithSignI(cart.data.writtenOffPoints!!)
                            } else {
                                null
                            }

                            TorveToData(
                                subtitle = localization.subtitleTemplate.replace(
                                    "%POINTS",
                                    localizationProvider.getStrings()
                                        .formatPriceWithSignI(state.maxBoundary)
                                ),

                                userPoints = localizationProvider.getStrings()
                                    .formatPriceWithSignI(state.totalPoints),

                                torveToPoints = writeOffPoints,

                                active = state.torveToAllowed,

                                button = if (state.torveToAllowed) {
                                    // The wording depends on whether points are already written
                                    // off; no button is shown when partial pay is not allowed.
                                    if (writeOffPoints.isNullOrEmpty()) {
                                        localization.buttonWithoutPoints
                                    } else {
                                        localization.buttonWithPoints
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

                    is CartPointsFailure -> {
                        TorveToError(state.message)
                    }

                    CartPointsEmpty -> TorveToEmpty
                }
            }.filterNotNull().collect { mutableModel.value = it }
        }
    }

    private val writeOffNavigation = SlotHolder<Unit>()

    /**
     * The "writeOffPoints" slot is closed by back presses because handleBackButton is true.
     */
    override val writeOffModel: StateHolder<*> = createStateHolder(
        writeOffNavigation,
        "writeOffPoints",
        handleBackButton = true,
    ) { _, childContext -> WriteOffPointsComponent(childContext, cartStore) }

    override fun onWriteOffClick() {
        pointsStore.dispatch(WriteOffClick)
    }

    override fun dismissError() {
        // Clears the slot, closing any open write-off child.
        writeOffNavigation.navigate({ null }, {})
    }

}
