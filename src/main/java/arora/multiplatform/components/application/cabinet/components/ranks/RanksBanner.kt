package arora.multiplatform.components.application.cabinet.components.ranks

import feature.application.localization.api.LocalizationProvider

/** The cabinet's ranks banner: the user's rank [RanksBannerData] under the banner's texts. */
interface RanksBannerComponent {
    val localization: Lazy<LocalizationProvider>
}

data class RanksBannerData(val rankName: String, val title: String, val subtitle: String)

data class RanksBannerError(val message: String)

data object RanksBannerLoading
