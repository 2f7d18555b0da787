package socialnetworks

/** The restaurant's web page under the name the contacts page's actions use. */
typealias SocialNetwork = feature.restaurant.socialnetworks.domain.model.SocialNetwork
