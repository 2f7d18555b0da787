package restaurants

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.store.OurRestaurantsContent
import arora.multiplatform.components.application.contacts.ourRestaurants.OurRestaurantsDefaultComponent

/** The restaurants' screen ([OurRestaurantsContent]) under the name, in the compiled form (composer, change flags), that ComponentScreenFunction's kind 27 restarts. */
internal object OurRestaurantsScreen {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    @Composable
    fun Content(component: OurRestaurantsDefaultComponent, composer: Composer, changed: Int) = OurRestaurantsContent(component, PaddingValues())
}
