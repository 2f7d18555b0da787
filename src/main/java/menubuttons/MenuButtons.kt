package menubuttons

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.media3.common.audio.b_2

/** The menu button's content (b_2.c): the caller's content in a box with the modifier given. */
class MenuButtonContent(private val modifier: Modifier, private val content: Function3<Any?, Any?, Any?, Any?>) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        Box(modifier) { content.invoke(this, composer, 0) }
        return Unit
    }
}

/** Runs the menu button (b_2.c) again when its scope is invalidated. */
class MenuButtonRestart(
    private val modifier: Modifier,
    private val contentModifier: Modifier?,
    private val onClick: Function0<Unit>?,
    private val content: Function3<Any?, Any?, Any?, Any?>,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) =
        b_2.c(modifier, contentModifier, onClick, content, composer, updateChangedFlags(changed or 1), defaults)
}
