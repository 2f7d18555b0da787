// Stand-ins for Essenty's saved state (as state.SavedState, Essenty's SerializableContainer) and its
// encoding (as serialization.SavedStateCodec in SavedStateCodec.kt).
package state

typealias SavedState = com.arkivanov.essenty.statekeeper.SerializableContainer
