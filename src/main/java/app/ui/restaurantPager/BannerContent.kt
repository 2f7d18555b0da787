package app.ui.restaurantPager

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import app.menu.BannerItem
import feature.nomenclature.api.BannerInList
import app.nomenclature.BannerItem as MenuBanner

/**
 * A row of banners among a group's products in the menu grid: a pager whose pages are
 * [PagerContent]'s, each banner's mobile image.
 */
@Composable
fun BannerContent(banners: List<BannerInList>) {
    val items = banners.filterIsInstance<MenuBanner>().mapTo(ArrayList()) { BannerItem(it.id, it.imageMobile.url, it.link) }
    val pagerState = rememberPagerState(0) { items.size }
    HorizontalPager(state = pagerState, pageContent = PagerContent(items))
}
