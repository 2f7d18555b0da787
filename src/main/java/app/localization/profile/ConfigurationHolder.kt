package app.localization.profile

import kotlinx.serialization.Serializable

/** The "cabinet" texts of the localization table, by key. */
@Serializable
data class ConfigurationHolder(
    val title: String,
    val emptyProfileNamePlaceholder: String,
    val yourData: String,
    val logout: String,
    val yourPoints: String,
    val moreDetails: String,
    val letterPoint: String,
    val rankTitle: String,
    val yourAddresses: String,
    val yourAddressesLittle: String,
    val orderHistory: String,
    val favorites: String,
    val topPurchased: String,
    val dishesForPoints: String,
    val obteRix: String,
    val favoritesPlaceholder: String,
    val toMenu: String,
    val notAvailable: String,
    val version: String,
)
