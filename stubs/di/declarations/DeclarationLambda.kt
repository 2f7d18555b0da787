// Stand-in for Koin for Android's module declarations under the shrunk name of the other version's start
// (SwitchFunction kind 1), by kind: 17 declares the application as the Context and the Application (androidContext).
package di.declarations

import android.app.Application
import android.content.Context
import org.koin.core.module.Module
import org.koin.dsl.binds

class DeclarationLambda(private val kind: Int, private val application: Application) : (Module) -> Unit {
    override fun invoke(module: Module) {
        when (kind) {
            17 -> module.single { application } binds arrayOf(Context::class, Application::class)
            else -> throw IllegalArgumentException("No declaration $kind")
        }
    }
}
