// Stand-in for androidx.activity.compose's setContent: the activity's content view becomes a
// ComposeView (the one already there is reused) whose composition runs the content once at once.
package androidx.activity.compose

import android.app.Activity
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.platform.ComposeView

fun Activity.setContent(parent: CompositionContext? = null, content: @Composable () -> Unit) {
    val root = window.decorView.findViewById<ViewGroup>(android.R.id.content)
    val existing = root?.getChildAt(0) as? ComposeView
    val view = existing ?: ComposeView(this)
    view.setParentCompositionContext(parent)
    view.setContent(content)
    if (existing == null) {
        setContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }
}
