/*
 * Holds the two steps of deleting a profile. The first only shows its texts and hands confirmation
 * to its caller. The second keeps the chosen reason in a MutableValue that selectReason and
 * onOtherReasonChanged update. Its confirm sends a DeleteProfileIntent to the cabinet store and
 * waits for the store's deleted or failed effect to clear the busy flag.
 */
package app.components.shared

import arora.multiplatform.components.application.cabinet.components.profile.deleteProfileSlot.DeleteProfileSlotComponent
import arora.multiplatform.components.application.cabinet.components.profile.deleteProfileSlot.SelectDeleteReasonSlotComponent
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.update
import deletion.DeleteReason
import deletion.DeleteReasonModel
import extensions.componentScope
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import mvi.store.user.cabinet.CabinetStore
import mvi.store.user.cabinet.DeleteProfileIntent
import mvi.store.user.cabinet.ProfileDeletedEffect
import mvi.store.user.cabinet.ProfileUpdateFailedEffect
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import profilestate.DeleteProfileState
import values.StateHolder

/** The question whether to delete the profile; confirming goes on to the reason ([onConfirm]). */
class DeleteProfileSlotComponentImpl(
    componentContext: ComponentContext,
    private val onConfirm: () -> Unit,
) : DeleteProfileSlotComponent, ComponentContext by componentContext, KoinComponent {
    override val state = DeleteProfileState(get<LocalizationProvider>().strings.deleteProfile)

    override fun confirm() = onConfirm()
}

/**
 * The reason for deleting the profile; deleting sends it with the deletion and, once the server has
 * deleted the profile, [onDeleted] runs (the user is logged out then).
 */
class SelectDeleteReasonSlotComponentImpl(
    componentContext: ComponentContext,
    private val onDismissed: () -> Unit,
    private val onDeleted: () -> Unit,
) : SelectDeleteReasonSlotComponent, ComponentContext by componentContext, KoinComponent {
    private val cabinetStore: CabinetStore = get()

    override val state = get<LocalizationProvider>().strings.selectDeleteReason

    /**
     * Starts with no reason chosen, an empty typed reason and no deletion running.
     */
    private val model = MutableValue(DeleteReasonModel(null, "", false))
    override val modelValue: StateHolder<DeleteReasonModel> = model

    override fun onDismiss() = onDismissed()

    override fun selectReason(reason: DeleteReason?) = model.update { it.copy(reason = reason) }

    override fun onOtherReasonChanged(reason: String) = model.update { it.copy(otherReason = reason) }

    override fun confirm() {
        // Does nothing unless the model allows deleting, so repeated or early taps send nothing.
        val current = model.value.takeIf { it.isDeleteEnabled } ?: return
        // The Other reason sends the user's typed text. Any other reason sends its label from the
        // localized strings.
        val reason = if (current.reason == DeleteReason.Other) current.otherReason else current.reason!!.text(state)
        model.update { it.copy(isDeleting = true) }
        // The wait is launched before the intent is dispatched below.
        componentScope().launch {
            // Takes the first effect that is either the deletion or a failed update. Other effects
            // from the store are skipped.
            val result = cabinetStore.effects.first { it == ProfileDeletedEffect || it is ProfileUpdateFailedEffect }
            // The busy flag clears on both outcomes. Only a deletion goes on to onDeleted, so a
            // failure leaves the sheet open.
            model.update { it.copy(isDeleting = false) }
            if (result == ProfileDeletedEffect) onDeleted()
        }
        cabinetStore.dispatch(DeleteProfileIntent(reason))
    }
}
