/*
 * Connects Compose focus and semantics updates to the Android AutofillManager for a single host
 * view. When focus moves, the node losing focus is reported as exited right away. The node gaining
 * focus is reported as entered through ViewEnteredCallback. When semantics change, the old and new
 * text values and focused flags are compared: a value that appears or disappears becomes a
 * presence change, a replaced text value becomes a value change, and focus transitions update
 * pendingIds. The constructor needs a view that already has an autofill id.
 */
package app.autofill

import platform.AutofillContext
import semantics.SemanticsActions
import semantics.SemanticsConfiguration
import semantics.SemanticsOwner
import semantics.SemanticsProperties
import layout.AutofillTree
import android.graphics.Rect
import android.view.View
import android.view.autofill.AutofillId
import android.view.autofill.AutofillManager
import android.view.autofill.AutofillValue
import androidx.compose.ui.focus.FocusListener
import androidx.compose.ui.focus.FocusTargetModifierNode
import androidx.compose.ui.node.c
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.semantics.SemanticsListener
import androidx.compose.ui.text.g_2
import focus.FocusNode
import collection.IntSet
import util.getLocalValue
import node.findLayoutNode

/* Reports focus and semantics changes of autofill-capable nodes
 * to the platform autofill manager.
 * */
class AutofillSemanticsListener(
    val manager: AutofillContext,
    val semanticsOwner: SemanticsOwner,
    val view: AndroidComposeView,
    val registry: AutofillTree,
    val label: String,
) : BaseAutofillManager(), SemanticsListener, FocusListener {

    var isAutofillActive = false
    val autofillId: AutofillId
    val bounds = Rect()

    // Semantics ids of the nodes whose configuration marks them as focused.
    val pendingIds = IntSet()

    init {
        // Marks the host view as important for autofill so the platform takes its virtual children
        // into account.
        view.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_YES
        // Throws IllegalStateException if the view has no autofill id yet, so construction must
        // wait until the view has one.
        this.autofillId = checkNotNull(view.autofillId)
    }

    override fun a(from: FocusTargetModifierNode?, to: FocusNode?) {
        // The node losing focus is reported as exited immediately, and only when its configuration
        // contains the autofill action.
        from?.let {
            val node = from.findLayoutNode()
            node?.m()?.let { configuration ->
                if (configuration.properties.contains(SemanticsActions.autofill)) {
                    val autofillId = node.b
                    (manager.autofillManager as AutofillManager).notifyViewExited(view, autofillId)
                }
            }
        }
        to?.let {
            val node = to.findLayoutNode()
            node?.m()?.let { configuration ->
                if (configuration.properties.contains(SemanticsActions.autofill)) {
                    val autofillId = node.b
                    // Entry is not reported here; ViewEnteredCallback calls notifyViewEntered with
                    // a Rect when it is invoked with four coordinates.
                    registry.rects.withRect(autofillId, ViewEnteredCallback(this, autofillId))
                }
            }
        }
    }

    override fun b(layoutNode: c, oldConfiguration: SemanticsConfiguration?) {
        val newConfiguration = layoutNode.m()
        val virtualId = layoutNode.b

        val oldValue = oldConfiguration?.properties?.let { config ->
            config.get(SemanticsProperties.text) as g_2?
        }?.b

        val newValue = newConfiguration?.properties?.let { config ->
            config.get(SemanticsProperties.text) as g_2?
        }?.b

        // This is a reference comparison, so any new value object counts as a change. Example: old
        // null and new text reports presence true; old text and new null reports false; two
        // distinct text objects report the new value.
        if (oldValue !== newValue) {
            if (oldValue == null) {
                manager.notifyValuePresenceChanged(view, virtualId, true)
            } else if (newValue == null) {
                manager.notifyValuePresenceChanged(view, virtualId, false)
            } else {
                // Changed values are forwarded only when the node's content data type is text;
                // other types send nothing.
                newConfiguration.getLocalValue(SemanticsProperties.contentDataType).let { type ->
                    if (type == ContentDataTypes.text) {
                        val autofillValue = AutofillValue.forText(newValue.toString())
                        (manager.autofillManager as AutofillManager).notifyValueChanged(view, virtualId, autofillValue)
                    }
                }
            }
        }

        // A missing configuration or an absent focused property counts as not focused.
        val oldFocused = if (oldConfiguration != null) oldConfiguration.properties.get(SemanticsProperties.focused) == true else false
        val newFocused = if (newConfiguration != null) newConfiguration.properties.get(SemanticsProperties.focused) == true else false

        // Only transitions change pendingIds, so it tracks the ids whose latest configuration is
        // focused.
        if (oldFocused != newFocused) {
            if (newFocused) {
                pendingIds.add(virtualId)
            } else {
                pendingIds.remove(virtualId)
            }
        }
    }
}
