/*
 * Picks the lifecycle-owner composition local once, when the object is first accessed. It uses the
 * local from the Compose package when reflection finds it, and otherwise a local whose factory
 * throws.
 */
package app.compose2

import androidx.lifecycle.LifecycleOwner
import locals.FactoryProvidableLocal
import locals.ProvidableLocal

object LocalLifecycleOwnerHolder {
    @Suppress("UNCHECKED_CAST")
    val localLifecycleOwner: ProvidableLocal<LifecycleOwner> = try {
        // Look up LocalLifecycleOwner from Jetpack Compose by reflection;
        // a getter marked as deprecated is not used.
        val classLoader = LifecycleOwner::class.java.classLoader!!
        val method = classLoader
            .loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
            .getMethod("getLocalLifecycleOwner")
        if (method.annotations.none { it is Deprecated }) {
            method.invoke(null) as? ProvidableLocal<LifecycleOwner>
        } else {
            null
        }
    } catch (e: Throwable) {
        // Lookup failures, a deprecated getter and a failed cast all give null, which selects the
        // fallback.
        null
    } ?: FactoryProvidableLocal(FactoryFunction(0) as () -> LifecycleOwner)
}
