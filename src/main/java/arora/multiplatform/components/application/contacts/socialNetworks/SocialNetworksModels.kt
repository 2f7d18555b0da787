package arora.multiplatform.components.application.contacts.socialNetworks

import com.arkivanov.decompose.value.MutableValue
import mvi.store.restaurant.socialNetworks.Show
import mvi.store.restaurant.socialNetworks.SocialNetworksStore

/** No networks to show: the section draws nothing. */
object Empty : SocialNetworksComponent.Model {
    override fun toString() = "Empty"
}

/** The section's model before the store has answered. */
typealias SocialNetworksInitialModel = Empty

/** The section's model, which its collector and [processState] change. */
@Suppress("UNCHECKED_CAST")
internal val SocialNetworksDefaultComponent.slotValue: MutableValue<Any> get() = childSlot as MutableValue<Any>

/** Shows the networks the store holds (a hidden or failed load shows none), through [SocialNetworksCollector]. */
internal suspend fun SocialNetworksDefaultComponent.processState(state: SocialNetworksStore.State) {
    val model: SocialNetworksComponent.Model = if (state is Show) ShowSocialNetworksModel(ArrayList(state.socialNetworks)) else Empty
    SocialNetworksCollector(this).emit(model)
}
