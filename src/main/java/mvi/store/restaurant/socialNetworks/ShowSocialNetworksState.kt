/*
 * Visible state carrying the loaded social networks list to display.
 */
package mvi.store.restaurant.socialNetworks

import feature.restaurant.socialnetworks.domain.model.SocialNetwork

data class Show(val socialNetworks: List<SocialNetwork>) : SocialNetworksStore.State
