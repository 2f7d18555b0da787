/*
 * Backs a change-password dialog. The init block builds a Model from localized strings, keeps it
 * in formState (also exposed as state through getModelValue), and starts collecting the cabinet
 * store's change-password state. The two text-change handlers store the typed value and recompute
 * successButtonEnabled from a shared regex check plus equality of the two fields. submit sets
 * loading and sends a ChangePasswordIntent. The collector then closes the dialog on Success, or
 * clears loading and shows the message on Failure.
 */
package changepassword

import arora.multiplatform.components.application.cabinet.components.profile.changePassword.ChangePasswordComponent
import com.arkivanov.decompose.ComponentContext
import com.google.android.gms.internal.mlkit_vision_barcode.u_2
import com.google.crypto.tink.internal.v_2
import alerts.AlertReporter
import common.componentScope
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import mvi.store.user.cabinet.CabinetStore
import mvi.store.user.cabinet.CabinetStoreState
import mvi.store.user.cabinet.ChangePasswordIntent
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import values.StateHolder
import java.util.regex.Matcher
import java.util.regex.Pattern

class ChangePasswordComponentImpl(
    private val componentContext: ComponentContext,
    private val onDismiss: () -> Unit
) : ChangePasswordComponent, ComponentContext by componentContext, KoinComponent {
    private val cabinetStore: CabinetStore by inject()
    private val localizationProvider: LocalizationProvider by inject()

    private val formState: StateHolder<Model>
    /**
     * state is assigned formState in init, so reads through state see the same holder that the
     * handlers write to.
     */
    private val state: StateHolder<Model>

    init {
        val scope = componentScope(this)
        val strings = localizationProvider.strings.passwordChange
        // %COUNT is filled with 6 to match the regex minimum: five characters from .{5,} plus the
        // final non-whitespace one.
        val state = Model(
            title = strings.title,
            passwordLabel = strings.passwordLabel,
            confirmPasswordLabel = strings.confirmPasswordLabel,
            successButton = strings.successButton,
            cancelButton = strings.cancelButton,
            password = "",
            confirmPassword = "",
            successButtonEnabled = false,
            loading = false,
            passwordRules = strings.passwordRules.replace("%COUNT", 6.toString())
        )
        formState = u_2.h(state)
        // Success closes the dialog; a refusal keeps it open and tells why; Loading and Idle change nothing.
        val isSuccessState = cabinetStore.changePasswordState().onEach {

            val value = it.value
            when (value) {
                is CabinetStoreState.ChangePasswordState.Failure -> {
                    v_2.L(formState) { it.copy(loading = false) }
                    AlertReporter.show(value.message)
                }
                CabinetStoreState.ChangePasswordState.Loading -> {

                }
                CabinetStoreState.ChangePasswordState.Success -> {
                    onDismiss.invoke()
                }
                CabinetStoreState.Idle -> {
                }
            }
        }

        this.state = formState
        // The flow built with onEach does nothing until collected, so this launch in
        // componentScope is what makes the when branches run.
        scope.launch {
            isSuccessState.collect()
        }
    }

    override fun submit() {
        val oldPassword = state.value.password
        val newPassword = state.value.confirmPassword
        // loading goes back to false only in the Failure branch; on Success the dialog is
        // dismissed instead.
        v_2.L(formState) { it.copy(loading = true) }
        cabinetStore.accept(ChangePasswordIntent(oldPassword = oldPassword, newPassword = newPassword))
    }

    override fun getModelValue(): StateHolder<Model> {
        return this.state
    }

    override fun onNewPasswordChanged(confirmPassword: String) {
        // Returning early on an unchanged value skips rebuilding the model.
        if(confirmPassword==state.value.confirmPassword)return
        v_2.L(formState) {
            // The rule is checked on the stored password, not on the new confirmation; the
            // confirmation only has to equal it.
            val currentPassword = state.value.password
            // Example: "Abcde1" has an uppercase letter, a digit and six characters, so it
            // matches, and the button enables once the confirmation equals it. "Abc1" is too short
            // and keeps the button disabled.
            val patternCheckPassword: Pattern = Pattern.compile("^(?=.*?[A-Z])(?=.*?[0-9]).{5,}\\S$")
            val matcherCheckPassword: Matcher = patternCheckPassword.matcher(currentPassword)
            val rules =
                if (matcherCheckPassword.matches()) currentPassword == confirmPassword else false
            it.copy(
                confirmPassword = confirmPassword,
                successButtonEnabled = rules
            )
        }
    }

    override fun onDismiss() {
        onDismiss.invoke()
    }

    override fun onCurrentPasswordChanged(password: String) {
if(password==state.value.password)return
        v_2.L(formState) {
            var confirmPassword = state.value.confirmPassword
            // Same check as in onNewPasswordChanged, here on the incoming password against the
            // stored confirmation, so editing either field keeps successButtonEnabled in step.
            val patternCheckPassword: Pattern = Pattern.compile("^(?=.*?[A-Z])(?=.*?[0-9]).{5,}\\S$")
            val matcherCheckPassword: Matcher = patternCheckPassword.matcher(password)
            val rules =
                if (matcherCheckPassword.matches()) {
                    password == confirmPassword
                } else false
            it.copy(password = password, successButtonEnabled = rules)
        }
    }
}
