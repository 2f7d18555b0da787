// Stand-ins for Compose UI's Popup internals as the merged b_2 calls them (package popups): the popup's
// properties (PopupProperties, and PopupOptions its compiled constructor with the defaults mask), its
// window layout (PopupLayout) with the compose view that holds the popup's own composition, the
// popup's content and id factories, its disposer, the single-child measure policy, and Popup itself
// (PopupHost.show). Nothing is placed or drawn: a popup's content composes as it would on screen.
package popups

import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.localsFor
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider
import java.util.UUID

class PopupSettings(val focusable: Boolean = false, val dismissOnBackPress: Boolean = true, val dismissOnClickOutside: Boolean = true)

@Suppress("UNUSED_PARAMETER")
fun PopupOptions(mask: Int, focusable: Boolean): PopupSettings = PopupSettings(focusable)

/** The popup view's content, set through its Java-style setter. */
class ContentState {
    private val state = mutableStateOf<Any?>(null)
    val value: Any? get() = state.value

    fun setValue(value: Any?) {
        state.value = value
    }
}

/** The view that holds a popup's composition: its parent context, its content, and whether to compose it. */
class PopupComposeView(private val host: View) {
    private var parent: CompositionContext? = null
    var composition: Composition? = null
        private set
    val contentState = ContentState()
    var shouldCreateComposition = false

    fun setParentCompositionContext(parent: CompositionContext?) {
        this.parent = parent
    }

    fun createComposition() {
        if (!shouldCreateComposition) return
        composition?.dispose()
        composition = Composition.create(localsFor(host, parent)) { (contentState.value as? W.d)?.invoke(currentComposer, 0) }
    }

    fun disposeComposition() {
        composition?.dispose()
        composition = null
    }
}

class PopupLayout(
    var onDismissRequest: Function0<Unit>,
    var properties: PopupSettings,
    val view: View,
    var layoutDirection: LayoutDirection,
    val density: Density,
    val popupId: UUID,
) {
    val composeView = PopupComposeView(view)

    fun update(onDismissRequest: Function0<Unit>, properties: PopupSettings, layoutDirection: LayoutDirection) {
        this.onDismissRequest = onDismissRequest
        this.properties = properties
        this.layoutDirection = layoutDirection
    }

    fun dismiss() = composeView.disposeComposition()
}

/** The popup's content as its own composition runs it: the latest content. */
class ContentLambda(private val content: State<W.d>, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        content.value.invoke(composer, 0)
    }
}

object UuidFactory {
    @JvmField val instance: Function0<UUID> = { UUID.randomUUID() }
}

/** Disposes the popup's layout when the popup leaves the composition. */
class PopupDisposer(private val layout: PopupLayout, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? = (scope as DisposableEffectScope).onDispose { layout.dismiss() } as DisposableEffectResult
}

/** The popup's measure policy: one child at the popup's size (nothing is measured here). */
object SingleChildPolicy {
    @JvmField val instance: Any = SingleChildPolicy
}

object PopupHost {
    @Suppress("UNUSED_PARAMETER")
    fun show(
        positionProvider: PopupPositionProvider, onDismissRequest: Function0<Unit>, properties: PopupSettings, content: W.d,
        composer: Composer, changed: Int, mask: Int,
    ) {
        content.invoke(composer, 0)
    }
}
