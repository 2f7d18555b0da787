package clientbanner

import feature.application.configuration.domain.provider.ConfigurationProvider
import feature.application.localization.api.LocalizationProvider

/** The profile's e-mail banner: the config that may switch it off and its strings. */
interface ClientBannerComponent {
    val configuration: Lazy<ConfigurationProvider>
    val localization: Lazy<LocalizationProvider>
}

data class ClientBannerData(
    val title: String,
    val email: String?,
    val emailLabel: String,
    val isEmailConfirmed: Boolean,
    val isSubscribed: Boolean,
    val notificationsLabel: String,
    val actionLabel: String,
    val phones: List<String>,
)

data object ClientBannerHidden
