/*
 * Holds a function and calls it with the given composition local map on every call to a, storing
 * no result.
 */
package runtime

import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.ValueHolder

internal data class ComputedValueHolder(
    private val compute: (PersistentCompositionLocalMap) -> Any?
) : ValueHolder {
    override fun a(currentMap: PersistentCompositionLocalMap): Any? = compute(currentMap)
}
