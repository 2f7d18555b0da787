/*
 * Forwards each emitted model to the component's reduce, which drops the component's current model
 * and keeps the new one.
 */
package arora.multiplatform.components.application.cabinet.components.dishesForPoints

import kotlinx.coroutines.flow.FlowCollector

internal class DishesModelCollector(
    private val component: DishesForPointsComponentImpl
) : FlowCollector<DishesForPointsComponent.Model> {
    override suspend fun emit(value: DishesForPointsComponent.Model) {
        component.reduce { value }
    }
}
