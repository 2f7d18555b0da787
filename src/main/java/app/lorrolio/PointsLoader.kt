package app.lorrolio

import app.base.StoreEventCollector
import kotlinx.coroutines.flow.combine

/** Подписывает [owner] на все потоки, изменения которых влияет на отображение контента слота. */
internal class PointsLoader(private val owner: MenuHeaderSlotsComponentImpl) {

    suspend fun load() {
        // Subscribe to all state changes from profileStore, menuStore and evleRixStore
        combine(owner.profileStore.state, owner.menuStore.state, owner.evleRixStore.state, CombinedStateMapper(owner)::map)
            .collect(StoreEventCollector(1, owner))
    }
}
