/*
 * Builds a Rect from four coordinates (left, top, right, bottom) and reports the owner's view as
 * entered for one virtual id.
 */
package app.autofill

import android.graphics.Rect
import android.view.autofill.AutofillManager

class ViewEnteredCallback(val owner: AutofillSemanticsListener, val virtualId: Int) : Function4<Int, Int, Int, Int, Unit> {

    override fun invoke(p1: Int, p2: Int, p3: Int, p4: Int) {
        val bounds = Rect(p1, p2, p3, p4)
        (owner.manager.autofillManager as AutofillManager).notifyViewEntered(owner.view, virtualId, bounds)
    }
}
