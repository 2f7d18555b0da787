/*
 * Routes each store effect to a reducer that is applied to the component's mutable state, or, on
 * ContactChanged, to the success and dismiss callbacks. While the state is loading, a
 * LambdaDispatcher(2) update is applied first, ahead of the effect-specific one. The button flag
 * for each failure effect is computed here from the error code and the current state. Effects of
 * any other type throw IllegalBranchException.
 */
package app.captcha

import alerts.AlertReporter
import app.menu.page.ComponentActionReference
import app.menu.page.MenuCallbackReference
import com.google.crypto.tink.internal.v_2
import errors.ErrorCode
import app.common.IllegalBranchException
import kotlinx.coroutines.flow.FlowCollector
import mvi.store.user.cabinet.changeMainContact.ChangeContactFailed
import mvi.store.user.cabinet.changeMainContact.ChangeMainContactStore
import mvi.store.user.cabinet.changeMainContact.CodeLengthReceived
import mvi.store.user.cabinet.changeMainContact.ContactChanged
import mvi.store.user.cabinet.changeMainContact.SmsRequestFailed
import mvi.store.user.cabinet.changeMainContact.TimerUpdated

class EffectCollector(
    val store: ChangeMainContactComponentImpl,
    val onSuccess: MenuCallbackReference,
    val onDismiss: ComponentActionReference
) : FlowCollector<ChangeMainContactStore.Effect> {
    override suspend fun emit(value: ChangeMainContactStore.Effect) {
        when {
            store.state.value.loading ->
                v_2.L(
                    store.mutableState,
                    LambdaDispatcher(2)
                )
        }

        when (value) {
            is CodeLengthReceived ->
                v_2.L(store.mutableState, ChangeMainContactEffectReducer(value, 0))
            is SmsRequestFailed -> {
                // The SMS button comes back only if verification did not fail and no countdown is
                // shown, so a VERIFICATION_FAILED error or a timer such as "42" keeps it off.
                v_2.L(
                    store.mutableState,
                    ChangeMainContactStateReducer(
                        value,
                        store,
                        value.error.code != ErrorCode.VERIFICATION_FAILED && store.state.value.timer.isNullOrEmpty(),
                        0
                    )
                )
            }
            // This effect is matched by equality, not by type, and the phone is read from the
            // current state before onDismiss runs.
            ContactChanged -> {
                AlertReporter.report("Success")
                onSuccess(store.state.value.phone)
                onDismiss()
            }
            is ChangeContactFailed ->
                v_2.L(
                    store.mutableState,
                    ChangeMainContactStateReducer(
                        value,
                        store,
                        value.error.code != ErrorCode.INVALID_MAIN_CONTACT,
                        1
                    )
                )
            is TimerUpdated ->
                v_2.L(store.mutableState, ChangeMainContactEffectReducer(value, 1))
            else -> throw IllegalBranchException(0)
        }
    }
}
