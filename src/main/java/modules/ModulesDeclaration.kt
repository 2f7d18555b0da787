package modules

import android.app.Application
import android.content.Context
import app.di5.AppContextProvider
import container.DiApplication
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * The app's Koin declaration, as `startKoin { androidContext(app); modules(...) }` writes it:
 * [kind] numbers the declaration (1, the app's start, is the one the code makes).
 */
class ModulesDeclaration(@Suppress("unused") private val kind: Int, private val app: Application) :
    (DiApplication) -> Unit {

    override fun invoke(di: DiApplication) {
        // androidContext(app): the application as Context and as Application.
        di.application.modules(module { single { AppContextProvider(app, 0)(this, it) as Application } binds arrayOf(Context::class, Application::class) })
        di.application.modules(AppModuleList.modules)
    }
}
