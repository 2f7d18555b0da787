package app.presentation.mapping

import app.productdetails4.AppGraph
import arora.multiplatform.components.application.cart.promoCode.input.PromoCodeInputComponent
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.MutableValue
import com.google.crypto.tink.internal.v_2
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import mvi.store.cart.promo.CartPromoStore
import mvi.store.clientState.ClientStateStore
import org.koin.core.component.KoinComponent

/**
 * The cart's promo code field: the code typed, applying it through the promo store (CartPromoApplyJob), the store's
 * answer as the field's error, and taking an applied code off. The applied code follows the
 * client state.
 */
class CartPromoHost(componentContext: ComponentContext) : PromoCodeInputComponent, ComponentContext by componentContext, KoinComponent {
    val promoStore = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { KoinResolver(this, 0)() as CartPromoStore }
    val clientStateStore = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { KoinResolver(this, 1)() as ClientStateStore }
    private val strings = (KoinResolver(this, 2)() as LocalizationProvider).strings.cartPromo
    private val scope = AppGraph.componentScope(this)

    val store = MutableValue(
        PromoCodeModel(null, strings.inputPlaceholder, strings.title, strings.buttonText, promocodeApplied = false, cancelButton = strings.cancelButton),
    )
    override val state = store

    init {
        scope.launch { ClientStateObserver(this@CartPromoHost).observe() }
        // The store's refusals also as the app's alert.
        scope.launch { CartPromoCollector(this@CartPromoHost).collectEffects() }
    }

    override fun onTextChanged(code: String) = v_2.L(store) { it.copy(promoCode = code, buttonEnabled = code.isNotBlank(), error = null) }

    override fun onSubmit() {
        val code = store.value.promoCode?.trim().orEmpty()
        if (code.isEmpty()) return
        v_2.L(store) { it.copy(loading = true, error = null) }
        // One apply at a time: it ends with its result, or here when it never saw one.
        applyJob?.cancel()
        applyJob = scope.launch { CartPromoApplyJob(this@CartPromoHost, code).apply() }
    }

    private var applyJob: Job? = null

    override fun onClear() {
        applyJob?.cancel()
        scope.launch { CartPromoResetJob(this@CartPromoHost).reset() }
    }
}
