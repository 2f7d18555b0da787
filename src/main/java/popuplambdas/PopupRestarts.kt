/*
 * Holds, for each of two composable calls, the arguments that call was made with, so the call can
 * be replayed with a fresh composer when its scope restarts.
 */
package popuplambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.media3.common.audio.b_2
import popups.PopupSettings

/** Runs the popup (b_2.f) again when its scope is invalidated. */
class PopupRestart(
    private val onDismissRequest: Function0<Unit>,
    private val properties: PopupSettings,
    private val content: W.d,
    private val changed: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Ors 1 into the stored flags before updateChangedFlags, as compose restart calls do; the int
     * given to invoke is ignored.
     */
    override fun invoke(composer: Composer, ignored: Int) = b_2.f(onDismissRequest, properties, content, composer, updateChangedFlags(changed or 1))
}

/** Runs the popup's layout (b_2.n) again. */
class LayoutRestart(private val changed: Int, private val kind: Int, private val modifier: Modifier, private val content: Function2<Any?, Any?, Any?>) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) = b_2.n(modifier, content, composer, updateChangedFlags(changed or 1))
}
