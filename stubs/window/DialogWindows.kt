// Stand-in for Compose UI's dialog and popup windows (AAR) as the dispose effects name them
// (package window): DialogHost is a dialog whose content view is a ComposeView (dismiss, then its
// composition is disposed); ComposeDialogWindow is the popup's own ComposeView, added to the
// window manager it keeps.
package window

import android.app.Dialog
import android.content.Context
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView

open class DialogHost(context: Context) : Dialog(context) {
    val layout = ComposeView(context)
}

open class ComposeDialogWindow(context: Context) : ComposeView(context) {
    val windowManager: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
}
