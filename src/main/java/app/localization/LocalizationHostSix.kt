package app.localization

/** A host that reads the localization through di.resolvers.DependencyResolver's kind 3 (its only caller). */
interface LocalizationHostSix
