package app.coroutines.resume

/** A host that reads the localization through di.resolvers.DependencyResolver's kind 11 (its only caller). */
interface LocalizationHostSeven
