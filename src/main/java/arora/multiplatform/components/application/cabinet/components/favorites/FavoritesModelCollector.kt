/*
 * Flow collector that hands each emitted model to v_2.L together with the component's
 * mutableModel, feeding the screen's model.
 */
package arora.multiplatform.components.application.cabinet.components.favorites

import com.google.crypto.tink.internal.v_2
import kotlinx.coroutines.flow.FlowCollector

class FavoritesModelCollector(private val component: DefaultUserFavoritesComponent)
    : FlowCollector<UserFavoritesComponent.Model> {
    override suspend fun emit(value: UserFavoritesComponent.Model) {
        // Публикуем новую модель для UI
        v_2.L(component.mutableModel) { value }
    }
}
