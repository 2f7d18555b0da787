// Stand-in for Compose UI viewbinding's AndroidViewBinding: the binding is inflated once (with the
// current context's inflater, into the composition's view as parent, not attached) and kept; update
// runs on it after each pass that reaches the call.
package androidx.compose.ui.viewinterop

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView

@Composable
fun <T : Any> AndroidViewBinding(
    factory: (inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) -> T,
    modifier: Modifier = Modifier,
    update: T.() -> Unit = {},
) {
    val context = LocalContext.current
    val parent = LocalView.current as? ViewGroup ?: FrameLayout(context)
    val binding = remember(factory) { factory(LayoutInflater.from(context), parent, false) }
    SideEffect { binding.update() }
}
