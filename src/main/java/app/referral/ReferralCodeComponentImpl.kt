/*
 * Backs the referral code entry form. A state holder starts from ReferralCodeState defaults, and a
 * collector launched at construction maps store state into it. Edits are accepted only until the
 * code is completed, and a non-empty code reaches the store through a submitter coroutine. The
 * store and localization come from Koin through KoinServiceProvider kinds 0 and 1.
 */
package app.referral

import arora.multiplatform.components.application.cabinet.components.referralCode.ReferralCodeComponent
import com.arkivanov.decompose.ComponentContext
import com.google.android.gms.internal.mlkit_vision_barcode.u_2
import com.google.crypto.tink.internal.v_2
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import support.ComponentSupport
import app.components.shared.FormFieldUpdate

class ReferralCodeComponentImpl(
    context: ComponentContext
) : ReferralCodeComponent, ComponentContext by context, KoinComponent {
    val scope = ComponentSupport.createScope(this)

    val referralCodeLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinServiceProvider(this, 0))
    private val localization = lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinServiceProvider(this, 1))

    /**
     * Reading localization.value here forces resolution during construction, so the provider must
     * be resolvable when the component is created.
     */
    private val strings = (localization.value as LocalizationProvider).strings.referralCode

    /**
     * Starts loading with an empty code until store state is mapped in.
     */
    private val _state = u_2.h(ReferralCodeState())
    override val state = _state

    init {
        kotlin.collections.l()
        scope.launch { ReferralCodeStateCollector(this@ReferralCodeComponentImpl)() }
    }

    override fun updateCode(code: String) {
        // Identical text or an already completed code is ignored. For example, typing after the
        // code is applied changes nothing.
        if (code != _state.value.code && !_state.value.isCompleted) {
            v_2.L(_state, FormFieldUpdate(code, 1))
        }
    }

    override fun getStrings() = strings

    override fun submit() {
        // An empty code is never sent to the store.
        if (_state.value.code.isNotEmpty()) {
            scope.launch { ReferralCodeSubmitter(this@ReferralCodeComponentImpl)() }
        }
    }
}
