package app.db.async

/** A host that reads the platform store through di.resolvers.DependencyResolver's kind 19 (its only caller). */
interface PlatformHost
