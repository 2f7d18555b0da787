package reviews

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import arora.multiplatform.components.application.contacts.reviews.ReviewsComponent
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import screenstate.ReviewsState

/** The reviews' screen ([ReviewsContent] over the component's state) under the name, in the compiled form (composer, change flags), that ComponentScreenFunction's default kind restarts. */
object ReviewsScreen {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    @Composable
    fun Content(component: ReviewsComponent, composer: Composer, changed: Int) = BoxWithConstraints {
        ReviewsContent(component.childSlot.subscribeAsState().value as ReviewsState, component)
    }
}
