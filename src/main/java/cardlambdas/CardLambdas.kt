package cardlambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.media3.common.audio.b_2

/** The product card's click (kind 5): opens the product's details only while it is available. */
class ConditionalClick(private val isAvailable: Boolean, private val openProductDetails: Function0<Unit>, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        if (isAvailable) openProductDetails()
    }
}

/** Runs the icon button (b_2.j) again when its scope is invalidated. */
class IconButtonRestart(
    private val modifier: Modifier?,
    private val size: Float,
    private val onClick: Function0<Unit>,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) = b_2.j(modifier, size, onClick, composer, updateChangedFlags(changed or 1), defaults)
}
