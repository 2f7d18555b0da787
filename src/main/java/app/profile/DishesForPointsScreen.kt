package app.profile

import androidx.compose.runtime.Composer
import app.cabinet.dishesForPoints.DishesForPointsSection
import arora.multiplatform.components.application.cabinet.components.dishesForPoints.DishesForPointsComponent

/** The dishes for points tab in the form the renderer (ComponentRenderer2 kind 15) calls it. */
object DishesForPointsScreen {
    @Suppress("UNUSED_PARAMETER")
    fun Content(component: DishesForPointsComponent, composer: Composer, changed: Int) = DishesForPointsSection(component)
}
