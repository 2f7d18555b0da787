// Stand-in for Compose UI's platform autofill manager: the view's Android AutofillManager, and
// notifyValuePresenceChanged, which tells it that a node's value appeared or went.
package platform

import android.view.View
import android.view.autofill.AutofillManager

class AutofillContext(val autofillManager: AutofillManager) {
    fun notifyValuePresenceChanged(view: View, virtualId: Int, present: Boolean) {
        autofillManager.notifyViewVisibilityChanged(view, virtualId, present)
    }
}
