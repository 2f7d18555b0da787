package app.registry

/** An entry of a registry, named by its [key] (MappingLambda(7) turns the key into a [app.common.Path2]). */
data class RegistryEntry(val key: String)
