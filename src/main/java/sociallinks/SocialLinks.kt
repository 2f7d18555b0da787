package sociallinks

/** A restaurant's VK page. */
data class Vk(val link: String)

/** A restaurant's Telegram channel. */
data class Telegram(val link: String)
