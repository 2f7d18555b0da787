package restaurantevents

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.events.RestaurantEventsDefaultComponent
import app.ui.departments.ScreenContentLambda
import app.ui.events.EventsScreen

/**
 * The restaurant's events screen, in the compiled form (composer, change flags) that
 * ComponentScreenFunction's kind 22 restarts: the events ([EventsScreen]) under their back bar
 * (ScreenContentLambda's default kind, any kind past 28).
 */
object RestaurantEventsScreen {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    @Composable
    fun Content(component: RestaurantEventsDefaultComponent, composer: Composer, changed: Int) =
        Scaffold(topBar = { ScreenContentLambda(29, component).invoke(currentComposer, 0) }) { padding ->
            EventsScreen(component, padding)
        }
}
