// Stand-in for Essenty's SerializableContainer(value, strategy) (as serialization.SavedStateCodec.encode).
package serialization

import com.arkivanov.essenty.statekeeper.SerializableContainer
import kotlinx.serialization.SerializationStrategy

object SavedStateCodec {
    @Suppress("UNCHECKED_CAST")
    fun encode(value: Any, strategy: SerializationStrategy<*>): SerializableContainer =
        SerializableContainer(value, strategy as SerializationStrategy<Any>)
}
