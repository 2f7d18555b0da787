/*
 * Wraps two AppModule getters as function objects: kind 0 calls x and any other kind calls C, and
 * the companion keeps one instance for each kind.
 */
package inapp.action

import cloud.galvenor.mobile_sdk.di.modules.AppModule

// Лямбды для galvenorInject: достают зависимость из AppModule.
internal class GalvenorInjectLambda(private val kind: Int) : (AppModule) -> Any? {
    override fun invoke(m: AppModule): Any? = when (kind) {
        0 -> m.x()
        else -> m.C()
    }

    companion object {
        val dataGetter = GalvenorInjectLambda(0)
        val modulesGetter = GalvenorInjectLambda(1)
    }
}
