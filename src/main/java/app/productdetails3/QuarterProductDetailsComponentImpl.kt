/*
 * Drives a screen of four product quarters, a quantity and a picker: each callback reads the state
 * as ComponentConfig, then dispatches a reducer, navigates back or launches a job in the
 * component's scope. Koin lookups through ScopeLookupFunction happen lazily on first use, and
 * three jobs start at construction.
 */
package app.productdetails3

import app.base.BaseComponent
import app.graph.AppGraph
import arora.multiplatform.components.application.menu.productDetails.quarter.QuarterProductDetailsComponent
import arora.multiplatform.utils.navigation.NavigationCoordinator
import com.arkivanov.decompose.ComponentContext
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mvi.store.cart.CartStore
import reducers.StateReducer

class QuarterProductDetailsComponentImpl(
    componentContext: ComponentContext,
    val productId: String,
    cartStore: CartStore
) : BaseComponent(componentContext, ComponentConfig.Default), QuarterProductDetailsComponent {

    val cartStore: CartStore = cartStore

    override val scope: CoroutineScope = AppGraph.createScope(owner = this)

    @JvmField
    val productDetailsStore: Lazy<Any> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ScopeLookupFunction(this, 1))

    @JvmField
    val localizationProvider: Lazy<Any> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ScopeLookupFunction(this, 0))

    fun getLocalizationProvider(): LocalizationProvider = localizationProvider.value as LocalizationProvider

    /**
     * Property initializers run before this block in declaration order, so scope and both lazy
     * fields exist when the jobs start.
     */
    init {
        launchSubscriptions()
    }

    fun launchSubscriptions() {
        scope.launch(block = LoadProductJob(this, null))
        scope.launch(block = ObserveCartJob(this, null))
        scope.launch(block = ObserveProductDetailsJob(this, null))
    }

    override fun onAddToCart() {
        try {
            // Every one of the four quarters needs a product before anything goes to the cart
            val filled = (state.value as ComponentConfig).quarters.filter { it.product != null }
            // The count must be exactly four: with three filled quarters, filled.size is 3, and an
            // error label is published without dispatching or adding anything.
            if (filled.size != 4) {
                throw Throwable("Incorrect data")
            }
            dispatch(StateReducer(24))
            scope.launch(block = AddToCartJob(this, null))
        } catch (e: Throwable) {
            // Any throwable here, even a failed state cast, becomes an ErrorLabel; a null message
            // shows as "Unknown error".
            publish(ErrorLabel(e.message ?: "Unknown error"))
        }
    }

    override fun onDecreaseQuantity() {
        // At quantity 1 nothing is dispatched, so this path never asks to go below 1.
        if ((state.value as ComponentConfig).quantity > 1) {
            dispatch(QuarterStateReducer(this, 0))
        }
    }

    override fun onIncreaseQuantity() {
        dispatch(QuarterStateReducer(this, 1))
    }

    override fun onBack() {
        // Back closes an open picker first and only leaves the screen when the picker is already
        // closed.
        if ((state.value as ComponentConfig).isPickerOpen) {
            dispatch(StateReducer(23))
        } else {
            NavigationCoordinator.navigateBack()
        }
    }

    override fun onOpenPicker() {
        if (!(state.value as ComponentConfig).isPickerOpen) {
            dispatch(QuarterStateReducer(this, 2))
        }
    }

    /** The picker closes with the quarters as chosen. */
    override fun onConfirm() {
        dispatch(StateReducer(23))
    }

    /** The picker closes. */
    override fun onDismiss() {
        dispatch(StateReducer(23))
    }

    /** The screen closes. */
    override fun onClose() {
        NavigationCoordinator.navigateBack()
    }

}
