/*
 * Runs the referral banner. At construction it launches an observer in its scope, which refreshes
 * the lazily resolved referral code store and then collects its state. Close, back and promo code
 * requests all go through one slot holder, and the state shown to the UI is the scoped host built
 * over that same holder.
 */
package app.referral

import arora.multiplatform.components.application.cabinet.components.referralCode.ReferralBannerComponent
import com.arkivanov.decompose.ComponentContext
import app.common.BaseComponent
import app.di.KoinDefinitionDispatcher
import kotlinx.coroutines.launch
import app.slot.SlotHolder
import di.resolvers.DependencyResolver
import support.ComponentSupport

class ReferralBannerComponentImpl(
    context: ComponentContext
) : BaseComponent<Any>(context, NoReferralModel), ReferralBannerComponent {
    /**
     * Read once while the component is built; getSettings always returns this captured object.
     */
    private val settings = getLocalization().strings.referralBanner

    private val slotHolder = SlotHolder()

    private val stateHolder = ComponentSupport.scopedHost(
        this,
        slotHolder,
        null,
        true,
        KoinDefinitionDispatcher(9),
        12
    )

    /**
     * Resolved on first access by the observer and guarded by a lock, so concurrent first reads
     * create it once.
     */
    val referralCodeLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyResolver(4, this))

    init {
        scope.launch { ReferralStateObserver(this@ReferralBannerComponentImpl)() }
    }

    override fun getState() = stateHolder

    override fun onClose() {
        // Close and back both dismiss the slot, but they pass different dismiss values and
        // completion arguments.
        slotHolder.navigate(ReferralBannerDismiss.INSTANCE, NavigationCompletion(1))
    }

    override fun onBack() {
        slotHolder.navigate(ReferralBannerDismiss(1), NavigationCompletion(0))
    }

    override fun getSettings() = settings

    /** Opens the slot's referral code sheet (its child is the code component, KoinDefinitionDispatcher(9)). */
    override fun requestPromoCode() = slotHolder.configure({ "referralCode" }) {}
}
