/*
 * Chooses the points details screen from the component's current points state. Loaded data gets a
 * scaffold with a top bar and content built from the same model. An error gets an error screen
 * whose retry reloads the history and whose back action leaves. The unavailable case shows an
 * empty state.
 */
package app.points.ui

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable

import arora.multiplatform.components.application.cabinet.components.points.details.PointsDetailsComponentImpl
import arora.multiplatform.components.application.cabinet.components.points.details.PointsDetailsData
import arora.multiplatform.components.application.cabinet.components.points.details.PointsDetailsError
import arora.multiplatform.components.application.cabinet.components.points.details.DetailsUnavailable
import com.google.crypto.tink.internal.H

@Composable
fun PointsDetails(
    component: PointsDetailsComponentImpl,
) {
    val state = H(component.pointsState)

    // Binding data in the when smart-casts it, so the loaded model reaches both the top bar and
    // the content. The error branch takes its texts from the component's uiState, not from the
    // matched value.
    when (val data = state.value) {
        is PointsDetailsData ->
            Scaffold(
                topBar = { PointsDetailsTopBar(data, component) },
                content = { paddingValues -> PointsDetailsContent(data, component)(paddingValues) }
            )

        is PointsDetailsError ->
            ErrorScreen(
                component.uiState().error.title,
                component.uiState().error.message,
                component.uiState().error.retryText,
                component.uiState().error.backText,
                { component.loadHistory() },
                { component.goBack() },
            )

        // This case is matched by equality, not by type like the two branches above.
        DetailsUnavailable ->
            EmptyStateContent()
    }
}
