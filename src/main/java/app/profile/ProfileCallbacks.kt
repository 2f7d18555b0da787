/*
 * Turns profile form input into dispatched events according to a fixed action number. Actions 0 to
 * 2 take text, actions 3 and 4 take a Boolean, and every other action submits text and then
 * navigates to the root destination.
 */
package app.profile

import app.account.ProfileComponentImpl
import app.account.CabinetStoreSendLambda
import app.account.ProfileFormState
import app.account.ProfileFormData
import app.account.ProfileFieldChange
import app.components.shared.FormFieldUpdate
import app.common.ui.FlagChange
import arora.multiplatform.utils.navigation.NavigationCoordinator
import arora.multiplatform.utils.navigation.RootDestination
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Callbacks that turn profile form input into component events

class ProfileCallbacks(
    val viewModel: ProfileComponentImpl,
    val action: Int
) : Function1<Any?, Any> {

    override fun invoke(p1: Any?): Any {
        when (action) {
            0 -> {
                val text = p1 as String
                val state = viewModel.state.value as ProfileFormState
                // Dispatches only when the text differs from the stored first name, so resending
                // the current value produces no event. The state must be a ProfileFormData or the
                // cast throws.
                if (text != (state as ProfileFormData).firstName) {
                    viewModel.dispatch(ProfileFieldChange(text, 0))
                }
            }
            1 -> {
                val text = p1 as String
                val state = viewModel.state.value as ProfileFormState
                if (text != (state as ProfileFormData).lastName) {
                    viewModel.dispatch(ProfileFieldChange(text, 1))
                }
            }
            2 -> {
                val text = p1 as String
                val state = viewModel.state.value as ProfileFormState
                if (text != (state as ProfileFormData).email) {
                    // Unlike the name fields, email is sent as a FormFieldUpdate, behind the same
                    // only-on-change guard.
                    viewModel.dispatch(FormFieldUpdate(text, 28))
                }
            }
            3 -> {
                val value = p1 as Boolean
                viewModel.dispatch(FlagChange(2, value))
            }
            4 -> {
                val value = p1 as Boolean
                viewModel.dispatch(FlagChange(3, value))
            }
            else -> {
                val text = p1 as String
                // launch returns at once, so the navigation below starts without waiting for the
                // send coroutine, which runs in the component's own scope.
                viewModel.scope.launch(block = CabinetStoreSendLambda(viewModel, text, null) as suspend CoroutineScope.() -> Unit)
                NavigationCoordinator.navigate(RootDestination)
            }
        }
        return Unit
    }
}
