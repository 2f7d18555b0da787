package app.random2

import api.ApiType
import app.localization.ErrorScreenStrings
import app.localization.Localization
import arora.multiplatform.components.application.menu.productDetails.halves.HalvesProductDetailsComponent
import com.arkivanov.decompose.ComponentContext
import component.BaseComponent
import feature.application.localization.api.LocalizationProvider
import feature.nomenclature.product.domain.model.DetailProduct
import feature.nomenclature.product.domain.model.ProductWithMods
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mvi.store.cart.AddHalves
import mvi.store.cart.CartStore
import mvi.store.nomenclature.productDetails.Data
import mvi.store.nomenclature.productDetails.Error
import mvi.store.nomenclature.productDetails.GetProduct
import mvi.store.nomenclature.productDetails.ProductDetailsStore
import org.koin.core.component.get

/** One half on the halves screen's pickers and on its purchase card. */
typealias HalfItem = SlotInfo

/** What the halves screen shows: nothing yet, the halves ([ProductHeaderState]) or an error. */
sealed interface HalvesUiState

data object IdleState : HalvesUiState

data object LoadingState : HalvesUiState

data class ErrorState(val message: String) : HalvesUiState

/**
 * The halves to choose on each side and the chosen ones; [isExpanded]: the two merged into one
 * product, shown on the purchase card. The card's values go under the names its callers read:
 * [leftCustomization] the price, [rightCustomization] the count, [isImageLoading] and
 * [errorMessage] the saving's icon and label (resource ids; the card shows no saving) and
 * [showAddToCartButton] the add button's text.
 */
data class ProductHeaderState(
    val title: String,
    val leftItems: List<HalfItem>,
    val rightItems: List<HalfItem>,
    val selectedLeftIndex: Int,
    val selectedRightIndex: Int,
    val isExpanded: Boolean,
    val mergeButtonText: String,
    val mergeButtonEnabled: Boolean,
    val count: Int,
    val leftCustomization: String,
    val rightCustomization: String,
    val isImageLoading: Int,
    val errorMessage: Int,
    val showAddToCartButton: String,
) : HalvesUiState

/**
 * The halves product's component: loads the product [productId] through the details store, keeps
 * the chosen halves and the count, and adds the two halves to the cart. [onBack] leaves it.
 */
class HalvesProductState(
    componentContext: ComponentContext,
    private val productId: String,
    private val onBack: () -> Unit,
) : BaseComponent(componentContext, IdleState), HalvesProductDetailsComponent {

    val componentScope: CoroutineScope get() = coroutineScope

    private val store: ProductDetailsStore = get()
    private val strings: Localization get() = get<LocalizationProvider>().strings
    private var halves: List<List<DetailProduct>> = emptyList()
    private val mutableUiState = MutableStateFlow<HalvesUiState>(LoadingState)
    val uiState: StateFlow<HalvesUiState> = mutableUiState

    /** The error screen's texts. */
    class ErrorTexts(val content: ErrorScreenStrings)

    init {
        coroutineScope.launch {
            store.state.collect { state ->
                mutableUiState.value = when (state) {
                    is Data -> (state.product as? DetailProduct.Slot)
                        ?.takeIf { product -> product.slots.isNotEmpty() && product.slots.all { it.products.isNotEmpty() } }
                        ?.let { header(it) } ?: ErrorState("")
                    is Error -> ErrorState(state.message)
                    else -> LoadingState
                }
            }
        }
        reload()
    }

    private fun header(product: DetailProduct.Slot): ProductHeaderState {
        halves = product.slots.map { it.products }
        val items = halves.map { side ->
            side.map {
                val image = (it as? ProductWithMods)?.images?.main?.url.orEmpty()
                HalfItem(image, it.name, strings.getUiPrice(it.price), (it as? DetailProduct.Default)?.description.orEmpty())
            }
        }
        return withPrice(ProductHeaderState(
            strings.halfPizza.title, items.first(), items.last(), 0, 0, false, "", true, 1,
            "", "", 0, 0, strings.productDetails.addLabel,
        ))
    }

    /** The merge button's and the card's price texts for the chosen halves and count. */
    private fun withPrice(state: ProductHeaderState): ProductHeaderState {
        val price = halves.first()[state.selectedLeftIndex].price / 2 + halves.last()[state.selectedRightIndex].price / 2
        return state.copy(
            mergeButtonText = strings.halfPizza.priceTemplate.replace("%PRICE", strings.getUiPrice(price)),
            leftCustomization = strings.getUiPrice(price * state.count),
            rightCustomization = " × ${state.count}",
        )
    }

    private fun change(block: (ProductHeaderState) -> ProductHeaderState) =
        mutableUiState.update { (it as? ProductHeaderState)?.let { state -> withPrice(block(state)) } ?: it }

    fun errorTexts() = ErrorTexts(strings.errorScreen)

    fun retry() = reload()

    fun reload() = store.dispatch(GetProduct(productId, ApiType.API_HALVES, coroutineScope))

    override fun onBackClick() = onBack()
    override fun onCloseClicked() = onBack()
    override fun onBackClicked() = onBack()
    override fun onAddToCartClicked() = onAddToCartButtonClick()

    override fun onAddToCartButtonClick() {
        val state = mutableUiState.value as? ProductHeaderState ?: return
        val left = halves.first()[state.selectedLeftIndex]
        val right = halves.last()[state.selectedRightIndex]
        coroutineScope.launch {
            get<CartStore>().dispatch(AddHalves(left.id to null, right.id to null, productId, state.count))
            onBack()
        }
    }

    override fun onMinusClick() = change { it.copy(count = (it.count - 1).coerceAtLeast(1)) }
    override fun onPlusClick() = change { it.copy(count = it.count + 1) }
    override fun setHalfQuantity(quantity: Int) = change { it.copy(count = quantity.coerceAtLeast(1)) }
    override fun selectHalfPosition(position: Int) = onLeftItemChanged(position)
    override fun onLeftItemChanged(index: Int) = change { it.copy(selectedLeftIndex = index) }
    override fun onRightItemChanged(index: Int) = change { it.copy(selectedRightIndex = index) }
    override fun onRandomClick() = change {
        it.copy(selectedLeftIndex = it.leftItems.indices.random(), selectedRightIndex = it.rightItems.indices.random())
    }
    override fun onMergeButtonClick() = change { it.copy(isExpanded = true) }
    override fun showHalfSelection() = change { it.copy(isExpanded = false) }
    override fun hideHalfSelection() = onMergeButtonClick()
    override fun onConfirmClicked() = onMergeButtonClick()
    override fun onResetClicked() = change { it.copy(selectedLeftIndex = 0, selectedRightIndex = 0, count = 1) }
}
