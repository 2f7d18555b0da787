// Stand-ins for Compose UI's Layout in its compiled form (the content runs; nothing is measured here)
// and the default ContentScale (Fit), as the merged b_2 calls them.
package layouts

import androidx.compose.foundation.clicks
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

object LayoutHost {
    @Suppress("UNUSED_PARAMETER")
    fun layout(modifier: Modifier, content: W.d, measurePolicy: Any?, composer: Composer, changed: Int) {
        modifier.clicks { content.invoke(composer, 0) }
    }
}

object ScaleModes {
    @JvmField val defaultMode: ContentScale = ContentScale.Fit
}
