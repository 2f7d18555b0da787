/*
 * Renders the stories component's state as a full-screen horizontal pager of stories, an error
 * screen with retry and back actions, or an empty placeholder. Image pages run their own timer: a
 * progress value fills while the page is current, and when it is full the pager moves on, or the
 * component goes back on the last story. Video pages get the pager state and the last index
 * instead of a timer.
 */
package app.player

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import androidx.compose.ui.Modifier
import app.ui.story.image.ImageStoryContent
import app.ui.story.video.VideoStoryContent
import arora.multiplatform.components.application.menu.component.stocks.stories.StoriesData
import arora.multiplatform.components.application.menu.component.stocks.stories.StoriesDefaultComponent
import arora.multiplatform.components.application.menu.component.stocks.stories.StoriesEmptyModel
import arora.multiplatform.components.application.menu.component.stocks.stories.StoriesErrorModel
import story.model.StoryItem
import story.model.StoryType
import app.ui.launch.ErrorScreen
import app.placeholder.EmptyStateContent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
internal fun StoriesScreen(component: StoriesDefaultComponent) {
    // Each new component state recomposes the screen and re-selects the branch below.
    val model by component.state.subscribeAsState()
    when (val state = model) {
        is StoriesData -> {
            // rememberPagerState uses this index only when the pager state is first created, so a
            // later selectedStoryIndex does not move the pager.
            val initialPage = state.selectedStoryIndex
            val pagerState = rememberPagerState(
                initialPage = initialPage,
                pageCount = { state.stories.size }
            )
            // The scope belongs to the screen, not to a page effect, so work launched from a page
            // survives that effect restarting.
            val scope = rememberCoroutineScope()

            Box(modifier = Modifier.fillMaxSize()) {
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.fillMaxSize()
                ) { page ->
                    val story = state.stories[page] as StoryItem
                    // A missing URL is passed on as an empty string.
                    val url = story.url.orEmpty()
                    val stateId = story.id

                    when (story.type) {
                        StoryType.Image -> {
                            // This state is kept per page only while the page is composed, so a
                            // page that leaves composition starts again from 0.
                            val progress = remember { mutableFloatStateOf(0f) }
                            // The progress effect restarts on every progress change, and this flag
                            // stops it from launching a second advance while one is still running.
                            val onTransitioning = remember { mutableStateOf(false) }
                            // Only the current page counts, so neighbouring pages composed during
                            // a swipe show 0 progress and do not run their timers.
                            val isTarget = page == pagerState.currentPage

                            // Once the progress is full, go to the next story or close on the last one
                            LaunchedEffect(progress.floatValue) {
                                if (progress.floatValue >= 1f && !onTransitioning.value) {
                                    onTransitioning.value = true
                                    // Runs in the screen's scope, so a progress reset mid-scroll
                                    // does not cancel the scroll.
                                    scope.launch {
                                        // For example, with 3 stories lastIndex is 2, so the pager
                                        // advances from pages 0 and 1 and goes back from page 2.
                                        if (pagerState.currentPage < state.stories.lastIndex) {
                                            pagerState.animateScrollToPage(pagerState.currentPage + 1)
                                        } else {
                                            component.goBack()
                                        }
                                        // The progress resets only after the scroll or goBack
                                        // returns, and clearing the flag lets the next fill
                                        // trigger again.
                                        progress.floatValue = 0f
                                        onTransitioning.value = false
                                    }
                                }
                            }

                            // Every composed page resets its own progress on any page change, so a
                            // story that is revisited starts its timer from zero.
                            LaunchedEffect(pagerState.currentPage) {
                                progress.floatValue = 0f
                                onTransitioning.value = false
                            }

                            // Fills the progress by 1% every 50 ms while this page is shown
                            LaunchedEffect(isTarget) {
                                // The loop takes 100 steps of 50 ms, about 5 s; float rounding may
                                // add one step. It is keyed only on isTarget, so a reset that
                                // leaves this page current does not restart it. Leaving the page
                                // cancels the loop at its delay.
                                if (isTarget && progress.floatValue < 1f) {
                                    while (progress.floatValue < 1f) {
                                        delay(50)
                                        progress.floatValue += 0.01f
                                    }
                                }
                            }

                            ImageStoryContent(
                                mediaUrl = url,
                                key = stateId,
                                progress = if (isTarget) progress.floatValue else 0f,
                                onPlayerReady = { component.launchStateCollection() },
                                onLongPress = { component.goBack() },
                            )
                        }

                        StoryType.Video -> VideoStoryContent(
                            mediaUrl = url,
                            previewUrl = null,
                            key = stateId,
                            onPlayerReady = { component.launchStateCollection() },
                            onLongPress = { component.goBack() },
                            pagerState = pagerState,
                            totalStories = state.stories.lastIndex
                        )
                    }
                }
            }
        }

        is StoriesErrorModel -> {
            // The title and buttons are the error screen's texts; the message is the state's.
            val texts = component.localization()
            ErrorScreen.showError(
                texts.errorScreen.title,
                state.message,
                texts.errorScreen.restartButton,
                texts.newReview.backButton,
                {
                    // Retry starts collecting the component's state again.
                    component.launchStateCollection()
                },
                {
                    component.goBack()
                })
        }

        StoriesEmptyModel -> {
            EmptyStateContent()
        }
    }
}
