package app.address.suggest

/**
 * Screen texts for address suggests; VelmeRenImpl fills searchPlaceholder with the title
 * string.
 */
data class Localization(
    val title: String, // todo is duplicate
    val searchNoResults: String,
    val searchHelperText: String,
    val searchPlaceholder: String,
)
