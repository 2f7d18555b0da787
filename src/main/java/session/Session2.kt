/*
 * Holds one session's registry state: pending entries, definition entries keyed by type, qualifier
 * and scope, and a random id that alone decides equality.
 */
package session

import app.util.reflect.cachedClassNameFqn
import factory.DefinitionEntry
import factory.PendingEntry

class Session2(val persistent: Boolean) {
    val id: String = java.util.UUID.randomUUID().toString()
    val pending = mutableSetOf<PendingEntry>()
    val entriesByKey = mutableMapOf<String, DefinitionEntry>()
    val seenKeys = mutableSetOf<Any>()
    val history = mutableListOf<Any>()

    // Key format: "<type name>:<qualifier value or empty>:<scope>"
    fun addEntry(entry: DefinitionEntry) {
        val def = entry.definition
        // A null qualifier gives an empty middle segment. A later entry with the same key replaces
        // the earlier one.
        val keyStr = def.type.cachedClassNameFqn() + ":" + (def.qualifier?.value ?: "") + ":" + def.scope
        entriesByKey[keyStr] = entry
    }
    fun addItem(item: PendingEntry) { pending.add(item) }

    override fun equals(other: Any?): Boolean = other is Session2 && id == other.id
    override fun hashCode(): Int = id.hashCode()
}
