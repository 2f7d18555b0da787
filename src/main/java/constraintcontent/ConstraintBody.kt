package constraintcontent

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * The message screen's body (b_2.g, kind 1) in its constraint layout: the references are made
 * afresh on each pass, then the message and the button that goes to the menu.
 */
class ConstraintBody(
    private val contentTracker: MutableState<Any?>,
    private val scope: a1.h,
    private val onHelpersChanged: Function0<Unit>,
    private val message: String,
    private val onGoToMenu: Function0<Unit>,
    private val buttonText: String,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        contentTracker.value
        scope.reset()
        Text(message)
        Button(onGoToMenu) { Text(buttonText) }
    }
}
