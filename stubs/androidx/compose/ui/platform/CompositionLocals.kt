// Stand-in for Compose UI's platform CompositionLocals. v0_2 is the shrunk CompositionLocalsKt
// (h LocalDensity, k LocalFontFamilyResolver, n LocalLayoutDirection, v the scroll-capture flag) and
// AndroidCompositionLocals_androidKt holds the Android ones (a LocalConfiguration, b LocalContext,
// f LocalView). ComposeView provides their values; a local that nothing provided says so.
package androidx.compose.ui.platform

import android.content.Context
import android.content.res.Configuration
import android.view.View
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.GraphicsContext
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.LifecycleOwner

private fun <T> missing(name: String): ProvidableCompositionLocal<T> =
    staticCompositionLocalOf { error("CompositionLocal $name not present") }

object v0_2 {
    @JvmField val h: ProvidableCompositionLocal<Density> = missing("LocalDensity")
    @JvmField val k: ProvidableCompositionLocal<FontFamily.Resolver> = missing("LocalFontFamilyResolver")
    @JvmField val n: ProvidableCompositionLocal<LayoutDirection> = missing("LocalLayoutDirection")
    @JvmField val v: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf { false }
}

object AndroidCompositionLocals_androidKt {
    /**
     * Made with staticCompositionLocalOf here, whereas Compose makes LocalConfiguration with
     * compositionLocalOf, so changes to it are tracked differently than in Compose.
     */
    @JvmField val a: ProvidableCompositionLocal<Configuration> = missing("LocalConfiguration")
    @JvmField val b: ProvidableCompositionLocal<Context> = missing("LocalContext")
    @JvmField val f: ProvidableCompositionLocal<View> = missing("LocalView")
}

val LocalConfiguration get() = AndroidCompositionLocals_androidKt.a
val LocalContext get() = AndroidCompositionLocals_androidKt.b
val LocalView get() = AndroidCompositionLocals_androidKt.f
val LocalDensity get() = v0_2.h
val LocalFontFamilyResolver get() = v0_2.k
val LocalLayoutDirection get() = v0_2.n
val LocalLifecycleOwner: ProvidableCompositionLocal<LifecycleOwner> = missing("LocalLifecycleOwner")
val LocalFocusManager: ProvidableCompositionLocal<FocusManager> = missing("LocalFocusManager")
val LocalSoftwareKeyboardController: ProvidableCompositionLocal<SoftwareKeyboardController?> = staticCompositionLocalOf { null }
val LocalUriHandler: ProvidableCompositionLocal<UriHandler> = missing("LocalUriHandler")
val LocalClipboardManager: ProvidableCompositionLocal<ClipboardManager> = missing("LocalClipboardManager")
val LocalGraphicsContext: ProvidableCompositionLocal<GraphicsContext> = missing("LocalGraphicsContext")
