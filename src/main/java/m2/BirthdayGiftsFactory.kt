package m2

import app.productdetails4.AppGraph
import arora.multiplatform.components.application.cabinet.components.obteRix.ObteRixComponent
import cabinet.AbstractDescriptor
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.MutableValue
import common.ComponentFactory
import common.Gift
import feature.application.localization.api.LocalizationProvider
import gift.GiftState
import gifts.GiftListLoaded
import gifts.GiftListLoading
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import mvi.store.cart.AddGiftAction
import mvi.store.cart.CartData
import mvi.store.cart.CartStore
import mvi.store.user.birthdayGift.ObteRixData
import mvi.store.user.birthdayGift.ObteRixStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The birthday presents to choose from (written from its callers: the cabinet's tabs show it as
 * their main content, the cart's birthday card opens it in its slot): the presents over the
 * birthday store, the chosen one marked from the cart.
 */
class BirthdayGiftsFactory(componentContext: ComponentContext) :
    ObteRixComponent, ComponentFactory<AbstractDescriptor>, ComponentContext by componentContext, KoinComponent {
    private val store: ObteRixStore = get()
    private val cartStore: CartStore = get()
    private val strings = get<LocalizationProvider>().strings.obteRix
    private val scope = AppGraph.componentScope(this)

    /** The chosen present's product id, if any. */
    private val chosen get() = (cartStore.state.value as? CartData)?.items?.firstOrNull { it.isBirthdayPresent }?.productId

    override fun getTexts() = strings

    override val giftState = GiftState(strings.addBirthdayPresentSlotTitle, strings.addedButtonLabel, strings.defaultButtonLabel)
    override val userInfo = MutableValue<Any>(GiftListLoading)

    init {
        scope.launch {
            combine(store.state, cartStore.state) { gift, _ ->
                val presents = (gift as? ObteRixData)?.obteRix?.presents
                GiftListLoaded(presents?.mapNotNull { it.product }?.map { Gift(it.id, it.name, it.thumbnailImage.url, it.id == chosen) }, strings.addBirthdayPresentSlotTitle)
            }.collect { userInfo.value = it }
        }
    }

    /** Puts the present in the cart in place of the one chosen before. */
    override fun onGiftChanged(gift: Gift) {
        if (!gift.isSelected) scope.launch { cartStore.dispatch(AddGiftAction(gift.id, birthday = true)) }
    }
}
