/*
 * Backs the favorites screen. It resolves the favorites store, the cart store and localization
 * from Koin lazily, and it exposes mutableModel as the read-only model. Item clicks and cart
 * buttons become coroutines launched on the component scope. Before launching an open, add or
 * remove action, it hands mutableModel and a FavoriteItemUpdate flag to v_2.L, then passes this
 * component to the action object, so the actions reach the stores and the model through it.
 * Observation of the favorites model is started once, in init.
 */
package arora.multiplatform.components.application.cabinet.components.favorites

import arora.multiplatform.utils.navigation.NavigationCoordinator
import arora.multiplatform.utils.navigation.ProductScreen
import com.arkivanov.decompose.ComponentContext
import com.google.android.gms.internal.mlkit_vision_barcode.u_2
import com.google.crypto.tink.internal.v_2
import kotlinx.coroutines.launch
import favoritesui.AddToCartAction
import favoritesui.FavoriteItem
import favoritesui.FavoriteItemUpdate
import favoritesui.FavoritesUiState
import favoritesui.ObserveFavoritesModel
import favoritesui.OpenFavoriteAction
import favoritesui.RemoveFromCartAction
import feature.application.localization.api.LocalizationProvider
import mvi.store.cart.CartLoading
import mvi.store.cart.CartStore
import mvi.store.cart.CartUpdating
import mvi.store.user.favorites.FavoritesStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import extensions.componentScope
import state.StateValue
import state.ValueHolder

class DefaultUserFavoritesComponent(
    componentContext: ComponentContext,
    onBack: () -> Unit
) : UserFavoritesComponent, ComponentContext by componentContext, KoinComponent {
    private val scope = componentScope()
    /**
     * Each store is resolved from Koin on first access, and only once even when several threads
     * touch it. These fields are internal so helpers such as FavoritesStateMapper can read them.
     */
    internal val favoritesStore: Lazy<FavoritesStore> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<FavoritesStore>() }
    internal val cartStoreLazy: Lazy<CartStore> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<CartStore>() }
    internal val localizationLazy: Lazy<LocalizationProvider> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<LocalizationProvider>() }

    private val onBackCallback = onBack

    /**
     * Public so FavoritesModelCollector can push emitted models into it; model below is the same
     * object, typed read-only.
     */
    val mutableModel: ValueHolder<UserFavoritesComponent.Model> = u_2.h(Empty)
    override val model: StateValue<UserFavoritesComponent.Model> = mutableModel
    val cartStore: CartStore get() = cartStoreLazy.value
    /**
     * Built during construction, so localization is resolved here and these two strings are read
     * once; later changes to the strings do not reach uiState.
     */
    private val uiState = FavoritesUiState(
        emptyTitle = localizationLazy.value.strings
            .cabinet.favoritesPlaceholder,
        buttonBackText = localizationLazy.value.strings.cabinet.toMenu
    )
    override val favoritesState: FavoritesUiState get() = uiState

    init {
        // Receives this component and runs on componentScope, so it lives only as long as the
        // component.
        scope.launch(
            block = ObserveFavoritesModel(this)
        )
    }

    override fun onBack() {
        onBackCallback()
    }

    override fun onItemClick(item: FavoriteItem) {
        // Clicks are ignored while the favorites list is empty.
        if (model.value.data.favorites.isEmpty()) return

        // Items with options only navigate to the product screen, with no model update and no
        // action launched.
        if (item.hasOptions) {
            openProduct(item)
            return
        }

        // Для товаров без опций - обновляем локально и запускаем действие
        v_2.L(mutableModel, FavoriteItemUpdate(item, isSelected = true))
        scope.launch(
            block = OpenFavoriteAction(
                component = this,
                item = item,
            )
        )
    }

    /**
     * Dropped while the cart is loading or updating, or when the list is empty, so a second tap
     * during a running cart request does nothing. lineIndex comes from indexOfFirst: with cart
     * lines [A, B], item B gives 1, and an item not in the cart gives -1. That value is passed to
     * AddToCartAction as is.
     */
    override fun addToCart(item: FavoriteItem) {
        // Проверяем, можно ли выполнять действие
        if (cartStore.state.value is CartLoading || cartStore.state.value is CartUpdating ||
            model.value.data.favorites.isEmpty()) return

        // Обновляем UI состояние
        v_2.L(mutableModel, FavoriteItemUpdate(item, isAddingToCart = true))

        // Находим позицию товара в корзине и запускаем действие
        val lineIndex = cartStore.state.value.data.lines.indexOfFirst { it.productId == item.id }
        scope.launch(
            block = AddToCartAction(
                component = this,
                lineIndex = lineIndex,
                item = item,
            )
        )
    }

    /**
     * Uses the same guard and lineIndex lookup as addToCart, so an item missing from the cart
     * reaches RemoveFromCartAction with index -1.
     */
    override fun removeFromCart(item: FavoriteItem) {
        // Проверяем, можно ли выполнять действие
        if (cartStore.state.value is CartLoading || cartStore.state.value is CartUpdating ||
            model.value.data.favorites.isEmpty()) return

        // Обновляем UI состояние
        v_2.L(mutableModel, FavoriteItemUpdate(item, isRemovingFromCart = true))

        // Находим позицию товара в корзине и запускаем действие
        val lineIndex = cartStore.state.value.data.lines.indexOfFirst { it.productId == item.id }
        scope.launch(
            block = RemoveFromCartAction(
                component = this,
                lineIndex = lineIndex,
                item = item
            )
        )
    }

    /**
     * Navigates through the global NavigationCoordinator rather than this component's context,
     * keyed by product type and id.
     */
    override fun openProduct(item: FavoriteItem) {
        NavigationCoordinator.navigate(
            screen = ProductScreen(item.typeProduct, item.id)
        )
    }

}
