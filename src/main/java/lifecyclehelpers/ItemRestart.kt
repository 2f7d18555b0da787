package lifecyclehelpers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.media3.common.audio.b_2
import gallery.GalleryItem

/** Runs the gallery item (b_2.i) again when its scope is invalidated. */
class ItemRestart(private val changed: Int, private val kind: Int, private val item: GalleryItem, private val modifier: Modifier?) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) = b_2.i(item, modifier, composer, updateChangedFlags(changed or 1))
}
