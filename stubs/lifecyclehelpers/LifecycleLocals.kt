// Stand-in for Compose UI's LocalLifecycleOwner as the merged b_2 reads it.
package lifecyclehelpers

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LifecycleOwner

object LifecycleLocals {
    @JvmField val owner: ProvidableCompositionLocal<LifecycleOwner> = LocalLifecycleOwner
}
