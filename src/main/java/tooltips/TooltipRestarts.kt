/*
 * Holds the arguments of three tooltip calls so the Compose runtime can run each one again with
 * the same values when its scope is invalidated. Each class invokes its function with the stored
 * arguments and the composer it receives, ignoring the flags passed in and using the flags saved
 * from the first call.
 */
package tooltips

import androidx.compose.material3.w3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.PopupPositionProvider
import androidx.media3.common.audio.b_2
import kotlinx.coroutines.CoroutineScope

/** Runs the tooltip box (b_2.a) again when its scope is invalidated. */
class TooltipBoxRestart(
    private val positionProvider: PopupPositionProvider,
    private val tooltipContent: W.d,
    private val state: w3_2,
    private val modifier: Modifier,
    private val focusable: Boolean,
    private val enableUserInput: Boolean,
    private val content: W.d,
    private val changed: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Setting the lowest bit of the saved flags forces the call to run rather than skip, and
     * updateChangedFlags adapts those flags for the restarted call.
     */
    override fun invoke(composer: Composer, ignored: Int) =
        b_2.a(positionProvider, tooltipContent, state, modifier, focusable, enableUserInput, content, composer, updateChangedFlags(changed or 1))
}

/** Runs the tooltip popup (b_2.k) again. */
class TooltipPopupRestart(
    private val positionProvider: PopupPositionProvider,
    private val state: w3_2,
    private val scope: CoroutineScope,
    private val focusable: Boolean,
    private val tooltipContent: W.d,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The stored coroutine scope is passed back unchanged, so a restarted popup gets the same
     * scope as its first call.
     */
    override fun invoke(composer: Composer, ignored: Int) =
        b_2.k(positionProvider, state, scope, focusable, tooltipContent, composer, updateChangedFlags(changed or 1))
}

/** Runs the tooltip anchor (b_2.m) again. */
class TooltipAnchorRestart(
    private val enableUserInput: Boolean,
    private val state: w3_2,
    private val modifier: Modifier,
    private val content: W.d,
    private val changed: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) =
        b_2.m(enableUserInput, state, modifier, content, composer, updateChangedFlags(changed or 1))
}
