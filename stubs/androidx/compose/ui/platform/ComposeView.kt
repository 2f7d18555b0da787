// Stand-in for Compose UI's ComposeView: an Android view that holds a composition of its content.
// setContent disposes the composition it held and sets up a new one, which runs its first pass at
// once, with the platform locals provided (the context, configuration, view, density, layout
// direction, lifecycle owner, focus, keyboard, URI handler, clipboard). Nothing is drawn.
package androidx.compose.ui.platform

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.GraphicsContext
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.LifecycleOwner

open class ComposeView(context: Context) : FrameLayout(context) {
    var composition: Composition? = null
        private set
    private var parent: CompositionContext? = null

    fun setParentCompositionContext(parent: CompositionContext?) {
        this.parent = parent
    }

    fun setContent(content: () -> Unit) {
        disposeComposition()
        composition = Composition.create(localsFor(this, parent), content)
    }

    /** The compiled form of a composable lambda, as the decompiled bodies hand it over. */
    fun setContent(content: Function2<Composer, Int, Unit>) = setContent { content(androidx.compose.runtime.currentComposer, 0) }

    fun disposeComposition() {
        composition?.dispose()
        composition = null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposeComposition()
    }
}

internal fun localsFor(view: View, parent: CompositionContext?): PersistentCompositionLocalMap {
    val context = view.context
    val configuration = context.resources.configuration
    val platform = AndroidPlatform(view)
    val focus = object : FocusManager {
        override fun clearFocus(force: Boolean) {
            view.rootView.findFocus()?.clearFocus()
        }
    }
    val values = mutableListOf<ProvidedValue<*>>(
        LocalContext provides context,
        LocalConfiguration provides configuration,
        LocalView provides view,
        LocalDensity provides Density(context.resources.displayMetrics.density, configuration.fontScale),
        LocalLayoutDirection provides
            if (configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) LayoutDirection.Rtl else LayoutDirection.Ltr,
        LocalFocusManager provides focus,
        LocalSoftwareKeyboardController provides platform,
        LocalUriHandler provides platform,
        LocalClipboardManager provides platform,
        LocalGraphicsContext provides object : GraphicsContext {},
    )
    (context as? LifecycleOwner)?.let { values += LocalLifecycleOwner provides it }
    return (parent?.locals ?: PersistentCompositionLocalMap.Empty).with(values)
}
