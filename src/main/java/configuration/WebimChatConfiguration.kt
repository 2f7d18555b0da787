/*
 * Holds the chat's enabled flag and account name; both have defaults, so callers may leave either
 * out.
 */
package configuration

data class WebimChatConfiguration(
    val webimEnabled: Boolean = "".isNotBlank(),
    val webimAccountName: String = "",
)
