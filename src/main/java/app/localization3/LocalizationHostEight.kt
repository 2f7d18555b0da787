package app.localization3

/**
 * A host that reads the localization through di.resolvers.DependencyResolver's kind 27 and is
 * dismissed through app.compose.screens2.ComponentFunctionAdapter's ids 19 and 20 (its callers).
 */
interface LocalizationHostEight {
    fun dismiss()
}
