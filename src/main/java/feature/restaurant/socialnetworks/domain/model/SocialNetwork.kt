package feature.restaurant.socialnetworks.domain.model

/** A page of the restaurant on the web: its own site ([Link]) or a social network ([Other]). */
sealed interface SocialNetwork {
    val url: String

    data class Link(override val url: String) : SocialNetwork

    /** A social network page; [type] names the network (e.g. "vk", "telegram"). */
    data class Other(override val url: String, val type: String) : SocialNetwork
}
