package socialnetwork

/** The kinds of web page under the names the social networks' screen draws by. */
typealias Link = feature.restaurant.socialnetworks.domain.model.SocialNetwork.Link

typealias Other = feature.restaurant.socialnetworks.domain.model.SocialNetwork.Other
