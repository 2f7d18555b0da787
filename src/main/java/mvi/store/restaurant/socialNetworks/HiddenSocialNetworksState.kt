package mvi.store.restaurant.socialNetworks

/** Nothing to show: not loaded yet, or the load failed. */
object HiddenSocialNetworksState : SocialNetworksStore.State {
    override fun toString() = "Hidden"
}
