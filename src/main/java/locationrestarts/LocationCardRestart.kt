/*
 * Keeps the location card's arguments and change flags so the same call can be repeated.
 */
package locationrestarts

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.media3.common.audio.b_2

/** Runs the location card (b_2.b) again when its scope is invalidated. */
class LocationCardRestart(
    private val selected: Boolean,
    private val title: String?,
    private val name: String,
    private val address: String?,
    private val id: String,
    private val onClick: Function0<Unit>,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Setting the lowest change bit makes the rerun a forced recomposition. The stored values are
     * passed in b_2.b's own argument order, which differs from the constructor's.
     */
    override fun invoke(composer: Composer, ignored: Int) =
        b_2.b(updateChangedFlags(changed or 1), composer, title, name, address, id, onClick, selected)
}
