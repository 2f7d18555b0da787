/*
 * Renders the launch flow from a LaunchComponent model. An error model becomes an ErrorScreen
 * whose texts come from the model's localization and whose buttons call back into the component.
 * The loading model instead calls one of two functions, chosen by component.isEnabled. The
 * single-argument overload subscribes to component.state, so each new state value recomposes the
 * content with zero padding. After the centered column, an AnimatedOverlay draws component.slot on
 * top, with RestaurantSelectContentLambda rendering its content.
 */
package app.ui.launch

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import arora.multiplatform.components.launch.DefaultLaunchComponent
import arora.multiplatform.components.launch.LaunchComponent
import arora.multiplatform.components.launch.LaunchErrorModel
import arora.multiplatform.components.launch.LaunchLoadingModel
import androidx.compose.runtime.currentComposer
import com.google.crypto.tink.internal.v_2
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.google.android.gms.internal.mlkit_vision_barcode.u_2

/** The launch flow by its component's model, with no padding (the root content's launch child). */
@Composable
internal fun LaunchContent(component: DefaultLaunchComponent) =
    LaunchContent(component, component.state.subscribeAsState().value as LaunchComponent.Model, PaddingValues())

/**
 * The model must be a LaunchErrorModel or equal LaunchLoadingModel. Any other model leaves the
 * centered column empty, although the overlay is still drawn.
 */
@Composable
internal fun LaunchContent(
    component: DefaultLaunchComponent,
    model: LaunchComponent.Model,
    paddingValues: PaddingValues,
) {
    Column(
        modifier = Modifier.padding(paddingValues).fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        when (model) {
            is LaunchErrorModel -> {
                val localization = model.errorScreenLocalization
                ErrorScreen(
                    title = localization.title,
                    subtitle = localization.subtitle,
                    restartButton = localization.restartButtonText,
                    goToWebsiteButton = localization.goToWebsiteButtonText,
                    onRestart = { component.onRestartClicked() },
                    onGoToWebsite = { component.onGoToWebsiteClicked() }
                )
            }
            // LaunchLoadingModel is matched by equality rather than by type, so it is a single
            // value. isEnabled then picks between u_2.g and v_2.g.
            LaunchLoadingModel -> {
                if (component.isEnabled) {
                    u_2.g()
                } else {
                    v_2.g()
                }
            }
        }
    }
    // The overlay sits outside the Column, so it is not affected by paddingValues or by the
    // centered arrangement.
    AnimatedOverlay(component.slot, {}, true, true) { RestaurantSelectContentLambda(it, currentComposer, 0) }
}
