// Stand-in for Coil's ComponentRegistry and Extras.Builder (package components): the interceptors,
// mappers, keyers, fetcher and decoder factories a loader uses (each factory with its priority,
// FactoryEntry), and the extras a loader passes on by key.
package components

class ComponentSet(
    val interceptors: List<Any>,
    val mappers: List<Any>,
    val keyers: List<Any>,
    val fetcherFactories: List<Any>,
    val decoderFactories: List<Any>,
)

class FactoryEntry(val factory: Any, val priority: Int)

class ExtrasBuilder {
    val map: MutableMap<Any, Any?> = LinkedHashMap()
}
