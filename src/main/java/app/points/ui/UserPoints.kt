/*
 * Maps the component's current points state to the points entry UI. Loaded data passes c a
 * full-width modifier, the component's click handler and the header content. A user error passes a
 * rounded 56 dp surface holding the error action. Loading passes only a sizing modifier with empty
 * content, and PointsError produces nothing.
 */
package app.points.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import arora.multiplatform.components.application.cabinet.components.points.UserPointsComponent
import arora.multiplatform.components.application.cabinet.components.points.UserPointsData
import arora.multiplatform.components.application.cabinet.components.points.UserPointsError
import arora.multiplatform.components.application.cabinet.components.points.PointsLoading
import arora.multiplatform.components.application.cabinet.components.points.PointsError
import com.google.crypto.tink.internal.H
import androidx.media3.common.audio.c

@Composable
fun UserPoints(modifier: Modifier, component: UserPointsComponent){
    val state = H(component.getPointsState())
    // In the error branch, the outer clip uses 16 percent corners, so at 56 dp high and at least
    // 56 dp wide the radius is about 9 dp. The 4 dp padding leaves a 48 dp inner area, which its 8
    // percent clip rounds by about 3.8 dp.
    when (val data = state.value) {
        is UserPointsData ->
            c(
                modifierBuilder = modifier.fillMaxWidth(),
                onClick = component::onClicked,
                content = {
                    PointsHeaderContent(data)
                }
            )

        is UserPointsError ->
            c(
                modifierBuilder = modifier
                    .clip(RoundedCornerShape(16))
                    .height(56.dp)
                    .background(MaterialTheme.colorScheme.surface)
                    .padding(4.dp)
                    .clip(RoundedCornerShape(8)),
                content = {
                    PointsActionContent(
                        kind = PointsActionContent.Error,
                        component = component
                    )
                }
            )

        PointsLoading ->
            c(
                modifierBuilder = modifier.fillMaxSize().height(56.dp),
                content = {}
            )

        // Unlike UserPointsError, this case emits no composable at all, so it takes up no space.
        PointsError -> {}
    }
}
