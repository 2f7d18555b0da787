package app.inapp.delayed

import cloud.galvenor.mobile_sdk.di.modules.AppModule

/** Picks one of two dependencies from an [AppModule], chosen by [selector]. */
internal class GalvenorModuleSelector(
    private val selector: Int,
) : (AppModule) -> Any {
    /**
     * Any selector other than 0 falls through to x().
     */
    override fun invoke(appModule: AppModule): Any =
        when (selector) {
            0 -> appModule.q()
            else -> appModule.x()
        }

    internal companion object {
        /**
         * Shared instances: selector 0 calls q(), selector 1 calls x().
         */
        val queueProvider: GalvenorModuleSelector = GalvenorModuleSelector(0)

        val configProvider: GalvenorModuleSelector = GalvenorModuleSelector(1)
    }
}
