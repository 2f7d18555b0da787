/*
 * Renders the reviews screen from a ReviewsState as a loading screen, an error screen wired back
 * to the component, or content. The content has two forms. With no reviews it shows the banner, a
 * centered icon with texts, and an add-review button. Otherwise it shows a LazyColumn that asks
 * the component for the next page once its last row is visible. Fixed texts are read from
 * component.getState() while the list and canAddReview come from the passed state. As an extension
 * on BoxWithConstraintsScope, it sizes layouts with maxHeight and pins the button with BoxScope
 * alignment.
 */
package reviews

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import arora.multiplatform.components.BaseComponent
import arora.multiplatform.components.application.contacts.reviews.ReviewsComponent
import buttons.ReviewsActionButton
import app.ui.launch.ErrorScreen
import kotlinx.coroutines.flow.collectLatest
import loading.LoadingScreen
import screenstate.ReviewsState
import theme.primaryTextColor
import theme.secondaryTextColor

@Composable
fun BoxWithConstraintsScope.ReviewsContent(
    state: ReviewsState,
    component: ReviewsComponent
) {
    when (state) {
        is ReviewsState.Content -> {
            if (state.reviews.isEmpty()) {
                // Giving the Box the full maxHeight lets the Column's fillMaxSize and centered
                // arrangement place the icon and texts in the middle of the available height.
                Box(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .height(maxHeight)
                ) {
                    // The banner has no alignment, so it sits at the Box's top-start and the
                    // centered Column is laid out over the same space.
                    showBanner(component.getState().bannerTitle, component.getState().bannerComposition)
                    // The 80dp bottom padding equals the button strip's height (16 + 48 + 16 dp),
                    // so the centered block is placed above the button.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(bottom = 80.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Icon(
                            painter = painterResource(2131230990),
                            contentDescription = "",
                            modifier = Modifier.padding(bottom = 28.dp),
                            tint = MaterialTheme.colorScheme.primaryTextColor
                        )
                        Text(
                            text = component.getState().emptyTitle,
                            modifier = Modifier.padding(bottom = 16.dp),
                            color = MaterialTheme.colorScheme.primaryTextColor,
                            fontSize = 24.sp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center
                        )
                        Text(
                            text = component.getState().emptyText,
                            color = MaterialTheme.colorScheme.secondaryTextColor,
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }
                // In the empty case the button is shown without checking canAddReview. As a
                // sibling of the Box, its align resolves against the outer scope. Background comes
                // before padding, so the surface color fills the whole 80dp strip.
                ReviewsActionButton (
                    modifier = Modifier
                        .background(MaterialTheme.colorScheme.surface)
                        .padding(16.dp)
                        .height(48.dp)
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter),
                    onClick = component::onAddReviewClick,
                    text = component.getState().addReviewButtonText
                )
            } else {
                // The list state is remembered inside this branch, so leaving it, for example for
                // Loading, drops the scroll position.
                val listState = rememberLazyListState()

                // Requests the next page once the last item becomes visible.
                LaunchedEffect(Unit) {
                    // snapshotFlow re-reads layoutInfo on each layout change and emits only when
                    // the flag changes, so onLoadNext runs on each move to the end, not every
                    // frame. With 20 rows, a visible index of 19 gives 19 == 20 - 1, which is
                    // true.
                    snapshotFlow {
                        listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ==
                            listState.layoutInfo.totalItemsCount - 1
                    }.collectLatest { reachedEnd ->
                        if (reachedEnd) component.onLoadNext()
                    }
                }

                // The 80dp bottom padding, used only when the button is shown, keeps the last card
                // from ending up under the 80dp button strip.
                LazyColumn(
                    modifier = Modifier
                        .padding(
                            start = 16.dp,
                            end = 16.dp,
                            bottom = if (state.canAddReview) 80.dp else 0.dp
                        )
                        .height(maxHeight),
                    state = listState
                ) {
                    // No key is given, so rows are identified by their position in state.reviews.
                    items(state.reviews) { review ->
                        ReviewCard(review, component)
                    }
                }

                if (state.canAddReview)
                    ReviewsActionButton (
                        modifier = Modifier
                            .background(MaterialTheme.colorScheme.surface)
                            .padding(16.dp)
                            .height(48.dp)
                            .fillMaxWidth()
                            .align(Alignment.BottomCenter),
                        onClick = component::onAddReviewClick,
                        text = component.getState().addReviewButtonText
                    )
            }
        }
        is ReviewsState.Error -> {
            // The component must also be a BaseComponent, or this cast throws ClassCastException.
            // The error texts and the back action come from it.
            val baseComponent = component as BaseComponent<*, *>
            // Try again asks the component to refresh, and exit goes back through
            // BaseComponent.onBackClick.
            ErrorScreen.showError(
                title = baseComponent.errorState().content.title,
                message = baseComponent.errorState().content.message,
                tryAgainButton = baseComponent.errorState().content.tryAgainButton,
                exitButton = baseComponent.errorState().content.exitButton,
                onTryAgainButtonClick = { component.onRefresh() },
                onExitButtonClick = { (component as BaseComponent<*, *>).onBackClick() }
            )
        }
        // Loading is matched by equality rather than `is`, so it needs no type check.
        ReviewsState.Loading -> {
            LoadingScreen()
        }
    }
}
