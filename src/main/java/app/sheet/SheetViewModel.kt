package app.sheet

import arora.multiplatform.components.application.cart.points.DefaultTorveToComponent
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.value.MutableValue
import core.linkOpener.LinkOpener
import mvi.store.clientState.ClientStateStore

/**
 * The cart page as its click handlers (app.checkout.screen.RestaurantActionHandler) read it; the
 * built cart page component (cartpage.DefaultCartPageComponent) is it.
 */
interface SheetViewModel {
    /** The page's flag that the handlers' kind 0 clears before it refreshes the client state. */
    val state: MutableValue<Any>

    val clientStateStore: ClientStateStore

    /** Opens the restaurant's site (kind 1). */
    val linkOpener: Lazy<LinkOpener>

    /** The page's clear-cart question (kind 3 opens it, kind 2 closes it). */
    val sheetNavigation: SlotNavigation<Unit>

    /** The points section (the default kind opens its write-off). */
    val torveToComponent: DefaultTorveToComponent

    fun onDismiss()
}

/** The sheet navigation's change by kind (RestaurantActionHandler's kind 3 passes 1): 1 opens the slot. */
class ChangeListener(private val kind: Int) : (Unit?) -> Unit? {
    override fun invoke(current: Unit?): Unit? = if (kind == 1) Unit else current
}

/** What runs once the sheet navigation changed (kind 1): nothing more. */
class ResultListener(@Suppress("unused") private val kind: Int) : (Unit?, Unit?) -> Unit {
    override fun invoke(newConfiguration: Unit?, oldConfiguration: Unit?) = Unit
}
