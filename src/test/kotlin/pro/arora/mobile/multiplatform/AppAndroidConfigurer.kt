package pro.arora.mobile.multiplatform

import org.robolectric.config.AndroidConfigurer
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.internal.bytecode.Interceptors
import org.robolectric.internal.bytecode.ShadowProviders

/**
 * Robolectric's class loading as AndroidConfigurer sets it, except that kotlin.* loads inside the
 * sandbox with the app: the app's own shrunk classes there (kotlin.jvm.internal.G_2 and its kin)
 * cast to the app's classes, which outside the sandbox are other classes. Robolectric finds it by
 * its plugin lookup (META-INF/services).
 */
class AppAndroidConfigurer(shadowProviders: ShadowProviders) : AndroidConfigurer(shadowProviders) {
    override fun configure(builder: InstrumentationConfiguration.Builder, interceptors: Interceptors) {
        super.configure(builder, interceptors)
        builder.packagesToNotAcquire.remove("kotlin.")
    }
}
