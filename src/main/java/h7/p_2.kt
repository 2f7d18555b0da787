// Shrunk class h7.p_2 as the grab-bags call it: the app's text colors of a scheme (u text, v icons,
// w secondary text, x accent, the roles of theme/ThemeColors.kt) and the lenient message format of
// the precondition checks (O, as Guava's Strings.lenientFormat), and a Room database's query
// dispatcher (t: kept in its keyed values once made from its query executor), and Compose's
// Android typeface style of a font weight and style (r).
package h7

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color
import cloud.galvenor.mobile_sdk.monitoring.data.room.MonitoringDatabase_Impl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import theme.accentRole
import theme.secondaryRole
import theme.textRole

object p_2 {
    @JvmStatic fun u(scheme: ColorScheme): Color = scheme.textRole

    /** [u] in the compiled form (the packed scheme and the composer): the text color packed. */
    @JvmStatic fun u(scheme: androidx.compose.material3.c0_2, composer: androidx.compose.runtime.Composer): Long = scheme.textRole

    /** Bold from weight 600 up, italic for font style 1. */
    @JvmStatic
    fun r(fontWeight: L0.i_2, fontStyle: Int): Int {
        val bold = fontWeight.compareTo(L0.i_2(600)) >= 0
        val italic = fontStyle == 1
        return when {
            bold && italic -> android.graphics.Typeface.BOLD_ITALIC
            bold -> android.graphics.Typeface.BOLD
            italic -> android.graphics.Typeface.ITALIC
            else -> android.graphics.Typeface.NORMAL
        }
    }

    @JvmStatic fun v(scheme: ColorScheme): Color = scheme.secondaryRole

    @JvmStatic fun w(scheme: ColorScheme): Color = scheme.secondaryRole

    @JvmStatic fun x(scheme: ColorScheme): Color = scheme.accentRole

    @JvmStatic
    fun t(database: MonitoringDatabase_Impl): CoroutineDispatcher =
        database.k.getOrPut("QueryDispatcher") { database.queryExecutor.asCoroutineDispatcher() } as CoroutineDispatcher

    /** Each %s takes the next argument; arguments left over follow in square brackets. */
    @JvmStatic
    fun O(template: String, vararg args: Any?): String {
        val out = StringBuilder(template.length + 16 * args.size)
        var start = 0
        var i = 0
        while (i < args.size) {
            val at = template.indexOf("%s", start)
            if (at == -1) break
            out.append(template, start, at).append(args[i++])
            start = at + 2
        }
        out.append(template, start, template.length)
        if (i < args.size) {
            out.append(" [").append(args[i++])
            while (i < args.size) out.append(", ").append(args[i++])
            out.append(']')
        }
        return out.toString()
    }

    /** The checkout's page (ComponentScreenFunction's kind 6, in the compiled form): its back bar (ScreenContentLambda kind 24) over the order's form (app.ui.screen.ScreenContent) with its bar's measured height. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun g(component: order.CreateOrderComponent, composer: androidx.compose.runtime.Composer, changed: Int) {
        val barHeightPx = androidx.compose.runtime.remember { androidx.compose.runtime.mutableIntStateOf(0) }
        androidx.compose.material3.Scaffold(topBar = { app.ui.departments.ScreenContentLambda(24, component).invoke(composer, 0) }) { padding ->
            app.ui.screen.ScreenContent(component, barHeightPx)(padding)
        }
    }
}
