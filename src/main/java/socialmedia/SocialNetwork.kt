package socialmedia

/** The restaurant's web page under the name its component uses. */
typealias SocialNetwork = feature.restaurant.socialnetworks.domain.model.SocialNetwork
