/*
 * Builds the cabinet's tab bar from three user stores and tracks which tab is active. A coroutine
 * started at construction combines the birthday-gift, top-purchased and dishes-for-points store
 * states. It turns each state into a show-or-hide flag and writes a new TabsState into tabsSource,
 * which userInfo exposes. Favorites is always shown, and each other tab appears only when its
 * store holds non-empty loaded data. Both the combine loop and onTabSelected write tabsSource and
 * read it back as a TabsState.
 */
package cabinet

import state.ValueHolder as StateHolder
import app.productdetails4.AppGraph
import arora.multiplatform.components.application.cabinet.cabinetTabs.CabinetTabsComponent
import arora.multiplatform.components.application.cabinet.components.dishesForPoints.DishesForPointsComponentImpl
import arora.multiplatform.components.application.cabinet.components.favorites.DefaultUserFavoritesComponent
import arora.multiplatform.components.application.cabinet.components.topPurchased.TopPurchasedComponentImpl
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.childContext
import com.google.android.gms.internal.mlkit_vision_barcode.u_2
import com.google.crypto.tink.internal.v_2
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.localization.profile.ConfigurationHolder
import m2.BirthdayGiftsFactory
import mvi.store.user.birthdayGift.ObteRixStore
import mvi.store.user.birthdayGift.ObteRixError as BirthdayGiftsError
import mvi.store.user.birthdayGift.ObteRixInitialState as BirthdayGiftsInitial
import mvi.store.user.birthdayGift.ObteRixData as BirthdayGiftsLoaded
import mvi.store.user.dishesForPoints.DishesError
import mvi.store.user.dishesForPoints.DishesLoading as DishesForPointsInitial
import mvi.store.user.dishesForPoints.DishesForPointsStore
import mvi.store.user.dishesForPoints.DishesLoaded
import mvi.store.user.topPurchased.TopPurchasedError
import mvi.store.user.topPurchased.InitialState as TopPurchasedInitial
import mvi.store.user.topPurchased.TopPurchasedStore
import mvi.store.user.topPurchased.TopPurchasedData
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CabinetComponent(
    private val componentContext: ComponentContext,
    private val localization: ConfigurationHolder,
    onBackCallback: () -> Unit
) : CabinetTabsComponent,
    ComponentContext by componentContext,
    KoinComponent {

    /**
     * Koin's inject is lazy, so these stores are resolved through getKoin on first access, which
     * happens inside the coroutine launched from init.
     */
    private val obteRixStore by inject<ObteRixStore>()
    private val topPurchasedStore by inject<TopPurchasedStore>()
    private val dishesForPointsStore by inject<DishesForPointsStore>()

    /**
     * The collection launched in init runs in this scope and stops only when the scope is
     * cancelled.
     */
    private val componentScope = AppGraph.componentScope(this)

    /**
     * Состояние вкладок
     */
    private val tabsSource: StateHolder<CabinetTabsState> = u_2.h(
        TabsState(
            emptyList(),
            null
        )
    )
    /**
     * Exposes the very holder that init and onTabSelected write to, so observers see each update;
     * until the first combined emission it holds no tabs and no active tab.
     */
    override val userInfo: StateHolder<CabinetTabsState>
        get() = tabsSource

    /**
     * Компонент – избранное
     */
    private val favoritesComponent = DefaultUserFavoritesComponent(
        componentContext = childContext(key = "favorites"),
        onBack = onBackCallback
    )
    override val favorites: DefaultUserFavoritesComponent
        get() = favoritesComponent

    /**
     * Компонент – подарки ко дню рождения
     */
    private val obteRixComponent = BirthdayGiftsFactory(
        componentContext = childContext(key = "obteRix")
    )
    override val mainContent: BirthdayGiftsFactory
        get() = obteRixComponent

    /**
     * The child keys favorites, obteRix, dishesForPoints and topPurchased must stay distinct
     * within this component's context.
     */
    private val dishesForPointsComponent = DishesForPointsComponentImpl(
        componentContext = childContext(key = "dishesForPoints")
    )

    override val dishesForPoints: DishesForPointsComponentImpl
        get() = dishesForPointsComponent

    private val topPurchasedComponent = TopPurchasedComponentImpl(
        componentContext = childContext(key = "topPurchased")
    )

    override val topPurchased: TopPurchasedComponentImpl
        get() = topPurchasedComponent

    /**
     * The inject delegates above resolve from the Koin instance returned by AppGraph.koin().
     */
    override fun getKoin(): Koin = AppGraph.koin()

    init {
        // combine waits until each of the three state flows has produced a value, then recomputes
        // the tabs whenever any of them changes.
        componentScope.launch {
            // Определяем необходимость отображения вкладок и наполняем их
            combine(
                obteRixStore.state,
                topPurchasedStore.state,
                dishesForPointsStore.state
            ) { obteRixState, topPurchasedState, dishesForPointsState ->
                // Флаг, значение которого определяет нужно ли отображать вкладку BirthdayGiftsTab
                val productsFlag = when (obteRixState) {
                    is BirthdayGiftsLoaded -> {
                        // Both conditions are needed: an enabled feature whose presents list is
                        // null or empty still yields false.
                        obteRixState.obteRix.obteRixIsEnabled && !obteRixState.obteRix.presents.isNullOrEmpty()
                    }
                    is BirthdayGiftsError,
                    BirthdayGiftsInitial -> {
                        false
                    }
                    // The store's state is open (not sealed): any other state hides the tab too.
                    else -> false
                }
                val topPurchasedFlag = when (topPurchasedState) {
                    is TopPurchasedData -> {
                        // A successfully loaded but empty list still hides the tab.
                        topPurchasedState.topPurchased.isNotEmpty()
                    }
                    is TopPurchasedError,
                    TopPurchasedInitial -> {
                        false
                    }
                    // Loading, and any other state of the open store state, hides the tab.
                    else -> false
                }
                // This when has no else branch, so it compiles only while the listed cases cover
                // every dishes-for-points state; a new state type must be handled here.
                val dishesForPointsFlag = when(dishesForPointsState){
                    is DishesLoaded->{
                        dishesForPointsState.dishesForPoints.isNotEmpty()
                    }
                    is DishesError,
                    DishesForPointsInitial->{
                        false
                    }
                }
                // The tab order is fixed by this list, and listOfNotNull drops hidden tabs; for
                // example, if only dishes are loaded, the result is Favorites followed by
                // DishesForPoints.
                val tabs = listOfNotNull(
                    FavoritesTab(localization.favorites),
                    if (productsFlag) BirthdayGiftsTab(localization.obteRix) else null,
                    if (topPurchasedFlag) TopPurchasedTab(localization.topPurchased) else null,
                    if (dishesForPointsFlag) DishesForPointsTab(localization.dishesForPoints) else null
                )

                // Favorites is always present and first, so first() never throws. Each emission
                // keeps the user's selected tab while it is still visible, otherwise Favorites
                // becomes active.
                val currentTab = (tabsSource.value as TabsState).activeTab
                // Matching uses data-class equality, so class and title must both be equal. For
                // example, if TopPurchased was active and its list becomes empty, Favorites is
                // selected. On the first emission the active tab is null, which also falls back to
                // Favorites.
                val activeTab = tabs.firstOrNull { it == currentTab } ?: tabs.first()
                TabsState(tabs,activeTab)
            }.collect { tabsSource.value = it }
        }
    }
    override fun onTabSelected(tab: AbstractDescriptor) {
        // Reselecting an equal tab writes nothing, and the cast relies on tabsSource only ever
        // holding a TabsState.
        if ((tabsSource.value as TabsState).activeTab != tab) {
            // Делаем выбранную вкладку активной
            v_2.L(tabsSource) { (it as TabsState).copy(activeTab = tab) }
        }
    }
}
