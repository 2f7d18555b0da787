package modules

import android.app.Application
import app.base.SwitchFunction
import container.DiApplication

/**
 * The app's Koin declaration, as `startKoin { androidContext(app); modules(...) }` writes it:
 * [kind] numbers the declaration (1, the app's start, is the one the code makes).
 */
class ModulesDeclaration(@Suppress("unused") private val kind: Int, private val app: Application) :
    (DiApplication) -> Unit {

    // The first commit's start (app.base.SwitchFunction kind 1): the Android context, then its module lists.
    override fun invoke(di: DiApplication) {
        SwitchFunction(1, app)(di.application)
    }
}
