/*
 * Shows a stocks carousel with a title row, a "show all" link and an optional filter toggle. This
 * part appears only when the state is StocksData with a non-empty stocks list, and each page is
 * drawn by StocksPagerPage. The bottom-sheet slot is composed outside that check, so a sheet
 * opened by the component shows whatever the state is. Taps are forwarded to the component through
 * onShowAllClick and onFilterClick.
 */
package app.ui.cart

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import arora.multiplatform.components.application.menu.component.stocks.StocksComponent
import arora.multiplatform.components.application.menu.component.stocks.StocksData
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import sheet.SheetSlot
import app.ui.theme.primaryTextColor

@Composable
fun RenderStocksScreen(component: StocksComponent) {
    // Each pager page takes a third of the smallest screen side
    val pageWidth = LocalConfiguration.current.smallestScreenWidthDp / 3
    // Observing the state through subscribeAsState recomposes the carousel, filter and header
    // whenever the component emits a new state.
    val state by component.state.subscribeAsState()

    // Copying the delegated state into a local val lets the is-check below smart cast it to
    // StocksData.
    val model = state
    // In any other state, including data with an empty list, the header, filter and pager are all
    // skipped and only the sheet slot is composed.
    if (model is StocksData && model.stocks.isNotEmpty()) {
        // The page count is read through the lambda, so the pager follows the current list size:
        // one page for each stock the carousel shows, as the pages index them.
        val pagerState = rememberPagerState(0) { model.enabledStocks.size }
        Column {
            // SpaceBetween puts the title at the start and the show-all link at the end of the
            // header.
            Row(
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.background, RectangleShape)
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 18.dp, end = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = component.model.title,
                    color = MaterialTheme.colorScheme.primaryTextColor(),
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodyLarge
                )
                // The clickable is on the whole inner row, so both the label and its icon trigger
                // onShowAllClick.
                Row(
                    modifier = Modifier.clickable { component.onShowAllClick() },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = component.model.showAllText,
                        color = MaterialTheme.colorScheme.secondary,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.labelMedium
                    )
                    // The icon is tinted with the secondary color, the same as the show-all text,
                    // so the two read as one link.
                    Icon(
                        painterResource(2131230804),
                        "",
                        Modifier.padding(start = 8.dp).size(12.dp),
                        MaterialTheme.colorScheme.secondary
                    )
                }
            }
            // Only the component's showFilter flag decides whether the toggle appears. Its enabled
            // state sets the tint, the alpha, the label and the font weight together.
            if (model.showFilter) {
                val filterEnabled = model.filterEnabled
                // The outer padding comes before the clip, and the clickable and background come
                // after it, so the ripple and the tint fill only the rounded 8dp area. The last
                // vertical padding adds height inside the tinted area. When enabled, the tint is
                // primary at alpha 0.1; when disabled, it is the text color at 0.05.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 14.dp, end = 16.dp, bottom = 2.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .clickable { component.onFilterClick() }
                        .background(
                            (if (filterEnabled) MaterialTheme.colorScheme.primary
                            else MaterialTheme.colorScheme.primaryTextColor())
                                .copy(alpha = if (filterEnabled) 0.1f else 0.05f),
                            RoundedCornerShape(8.dp)
                        )
                        .padding(vertical = 6.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painterResource(2131231020),
                        "",
                        Modifier.size(24.dp).padding(end = 4.dp),
                        if (filterEnabled) MaterialTheme.colorScheme.primary
                        else MaterialTheme.colorScheme.primaryTextColor()
                    )
                    // The model holds both labels, so the active or plain text is picked from one
                    // place.
                    val strings = component.model
                    Text(
                        text = if (filterEnabled) strings.filterActiveText else strings.filterText,
                        color = if (filterEnabled) MaterialTheme.colorScheme.primary
                        else MaterialTheme.colorScheme.primaryTextColor(),
                        fontWeight = if (filterEnabled) FontWeight.SemiBold else FontWeight.Medium,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
            // The Box gives the pager a background. Without it, the area behind the content
            // padding would show whatever lies underneath.
            Box(Modifier.background(MaterialTheme.colorScheme.background, RectangleShape)) {
                // Pages have a fixed width of pageWidth dp, with 12dp between them. The integer
                // division rounds down, so a smallest width of 400dp gives 133dp pages. The 16dp
                // start padding lines the first page up with the header text. StocksPagerPage
                // returns a composable that is called with the pager scope and the page index.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.fillMaxWidth(),
                    contentPadding = PaddingValues(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 16.dp),
                    pageSize = PageSize.Fixed(pageWidth.dp),
                    pageSpacing = 12.dp
                ) { page ->
                    StocksPagerPage(model, pageWidth, component)(this, page)
                }
            }
        }
    }
    // A dismissal of the sheet is handled as goBack. Each child of the slot is drawn by
    // StocksSlotContent.
    SheetSlot(component.slot, { component.goBack() }, true) { child ->
        StocksSlotContent(child)
    }
}

/** [RenderStocksScreen] in the compiled form the menu page's list items call (composer, changed). */
@Composable
fun RenderStocksScreen(component: StocksComponent, composer: androidx.compose.runtime.Composer?, changed: Int) = RenderStocksScreen(component)
