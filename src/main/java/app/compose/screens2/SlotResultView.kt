/*
 * Collects the product state's uiState and draws one of three screens for it. A header state
 * crossfades between its collapsed and expanded forms through ProductHeaderContent. An error state
 * shows ErrorScreen, whose restart button calls retry and whose website button calls reload. Idle
 * and loading states show a centred placeholder. Each new value of uiState recomposes this content
 * and re-runs the choice.
 */
package app.compose.screens2

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.placeholder.EmptyStateContent
import app.random2.ErrorState
import app.random2.HalvesProductState
import app.random2.IdleState
import app.random2.LoadingState
import app.random2.ProductHeaderState
import app.ui.launch.ErrorScreen

@Composable
fun ResultContent(state: HalvesProductState) {
    // collectAsState is called without an initial value, so uiState is a StateFlow. The first
    // frame therefore already renders its current state.
    val screenState by state.uiState
        .collectAsState()
    // Binding s is required because screenState is a delegated property and cannot be smart-cast
    // in the branches.
    when (val s = screenState) {
        is ProductHeaderState -> {
            // The animation is keyed on isExpanded alone, so other changes to s recompose in place
            // without fading. While it fades, the outgoing content keeps its old expanded value.
            AnimatedContent(
                targetState = s.isExpanded,
                transitionSpec = { fadeIn() togetherWith fadeOut() },
                label = "",
            ) { expanded ->
                ProductHeaderContent(
                    state = s,
                    viewModel = state,
                    expanded = expanded,
                )
            }
        }
        is ErrorState -> ErrorScreen(
            title = state.errorTexts().content.title,
            subtitle = state.errorTexts().content.message,
            goToWebsiteButton = state.errorTexts().content.dismissText,
            restartButton = state.errorTexts().content.actionText,
            onRestart = { state.retry() },
            onGoToWebsite = { state.reload() },
        )
        // Idle and loading are matched as single objects and share the same centred placeholder on
        // the surface colour.
        IdleState, LoadingState -> {
            val modifier =
                Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.surface)
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                EmptyStateContent()
            }
        }
    }
}

/** The halves' header state drawn by ContentTransitionLambda's halves branch: the pickers, or the purchase card once [expanded]. */
@Composable
private fun AnimatedContentScope.ProductHeaderContent(state: ProductHeaderState, viewModel: HalvesProductState, expanded: Boolean) =
    ContentTransitionLambda(state, viewModel, 0).invoke(this, expanded, currentComposer, 0)
