package app.ui.restaurantPager

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import app.nomenclature.BannerItem
import feature.nomenclature.api.BannerInList

/** A row of banners among a group's products in the menu grid: each banner's title. */
@Composable
fun BannerContent(banners: List<BannerInList>) {
    banners.forEach { banner -> (banner as? BannerItem)?.title?.let { Text(it) } }
}
