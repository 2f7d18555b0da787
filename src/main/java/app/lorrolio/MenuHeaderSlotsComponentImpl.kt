/*
 * Drives the menu header's pill and the bottom sheets its clicks open. MenuHeaderSlotsStoreFactory
 * supplies the stores and the localization by index, and the init block starts PointsLoader on the
 * component's scope. What the stores make of the pill reaches the shared button value through
 * updateButton. Each click checks that value's authorized flag to choose a SlotNavigation, and
 * each navigation drives one childSlot whose child is built by MenuHeaderSlotsComponentFactory.
 * dismissSlot closes all three sheets, and signIn closes them before navigating to AuthScreen.
 */
package app.lorrolio

import app.base.StoreEventCollector
import arora.multiplatform.components.application.cabinet.components.ranks.details.RanksDetailsComponent
import arora.multiplatform.components.application.menu.component.menuHeaderButton.GuestAuthComponent
import arora.multiplatform.components.application.menu.component.menuHeaderButton.MenuHeaderButtonComponent
import arora.multiplatform.components.application.menu.component.menuHeaderButton.qrAuth.guest.GuestQRAuthComponent
import arora.multiplatform.components.application.menu.component.menuHeaderButton.qrAuth.qr.QRComponent
import arora.multiplatform.utils.navigation.AuthScreen
import arora.multiplatform.utils.navigation.NavigationCoordinator
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.router.slot.dismiss
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value
import extensions.childSlot
import extensions.componentScope
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.launch
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.user.cabinet.CabinetStore
import mvi.store.user.userPoints.UserPointsStore
import mvi.store.user.userRanks.UserRankStore
import org.koin.core.component.KoinComponent

/**
 * The menu header's pill (points or QR code, by the restaurant's delivery target and the login)
 * and the sheets its clicks open: a guest gets the sign-in offers, a logged-in user the ranks
 * details. The QR code's own component is not in the first commit: its slot stays closed.
 */
class MenuHeaderSlotsComponentImpl(
    componentContext: ComponentContext,
) : MenuHeaderButtonComponent, ComponentContext by componentContext, KoinComponent {

    /**
     * Lazy, so each store is built on first read. The index picks what the factory returns, and
     * the cast throws if the index gives a different type.
     */
    val profileStore by lazy { MenuHeaderSlotsStoreFactory(this, 0)() as CabinetStore }
    val menuStore by lazy { MenuHeaderSlotsStoreFactory(this, 1)() as RestaurantStore }
    val evleRixStore by lazy { MenuHeaderSlotsStoreFactory(this, 2)() as UserPointsStore }
    val ranksStore by lazy { MenuHeaderSlotsStoreFactory(this, 3)() as UserRankStore }
    val localizationProvider by lazy { MenuHeaderSlotsStoreFactory(this, 5)() as LocalizationProvider }

    /**
     * Starts as Hidden, whose authorized is false. Until the first update, clicks take the guest
     * path.
     */
    private val button = MutableValue<Params>(Hidden)

    private val guestEvleRixNavigation = SlotNavigation<Unit>()
    private val ranksNavigation = SlotNavigation<Unit>()
    private val lorroLioNavigation = SlotNavigation<Unit>()

    /**
     * Each childSlot in this component needs its own key. With handleBackButton, a back press
     * closes the open sheet.
     */
    private val guestEvleRix: Value<ChildSlot<*, GuestQRAuthComponent>> =
        childSlot(guestEvleRixNavigation, key = "guestEvleRix", handleBackButton = true) { config, context ->
            MenuHeaderSlotsComponentFactory(this, 0)(config, context) as GuestQRAuthComponent
        }
    private val ranksDetails: Value<ChildSlot<*, RanksDetailsComponent>> =
        childSlot(ranksNavigation, key = "ranksDetails", handleBackButton = true) { config, context ->
            MenuHeaderSlotsComponentFactory(this, 1)(config, context) as RanksDetailsComponent
        }
    private val lorroLio: Value<ChildSlot<*, GuestAuthComponent>> =
        childSlot(lorroLioNavigation, key = "lorroLio", handleBackButton = true) { config, context ->
            MenuHeaderSlotsComponentFactory(this, 2)(config, context) as GuestAuthComponent
        }
    /**
     * No navigation drives this slot. Its ChildSlot is created without a child, so qrSlot reports
     * no open sheet.
     */
    private val qr: Value<ChildSlot<*, QRComponent>> = MutableValue(ChildSlot<Unit, QRComponent>())

    init {
        // Runs within the component's scope. PointsLoader gets this component, which exposes the
        // stores and updateButton.
        componentScope().launch { PointsLoader(this@MenuHeaderSlotsComponentImpl).load() }
    }

    /** What the stores make of the pill (StoreEventCollector kind 1). */
    fun updateButton(params: Params) {
        button.value = params
    }

    override fun buttonState(): Value<Params> = button
    override fun guestEvleRixSlot() = guestEvleRix
    override fun lorroLioSlot() = lorroLio
    override fun ranksDetailsSlot() = ranksDetails
    override fun qrSlot() = qr

    /**
     * A logged-in user opens the ranks details; a guest opens the sign-in offer.
     */
    override fun onPointsClick() =
        if (button.value.authorized) ranksNavigation.activate(Unit) else lorroLioNavigation.activate(Unit)

    override fun onQrCodeClick() {
        // For a logged-in user, a QR click does nothing here.
        if (!button.value.authorized) guestEvleRixNavigation.activate(Unit)
    }

    /**
     * Dismisses all three navigations whichever sheet is open, so the caller need not know which
     * one it is.
     */
    override fun dismissSlot() {
        guestEvleRixNavigation.dismiss()
        ranksNavigation.dismiss()
        lorroLioNavigation.dismiss()
    }

    /** A guest's way to the login from the header's sheets. */
    fun signIn() {
        // The sheets are closed first so that none stays open over the auth screen.
        dismissSlot()
        NavigationCoordinator.navigate(AuthScreen)
    }
}
