package app.ui.restaurantPager

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.menu.BannerItem
import app.util.ImageContent

// Page content for a HorizontalPager: shows the image of the item on the current page.
fun PagerContent(
    items: ArrayList<BannerItem>
): @Composable PagerScope.(Int) -> Unit = { page ->
    ImageContent(Modifier, items[page].image, null)
}
