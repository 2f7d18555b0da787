package scoped

import apianalytics.ApiAnalyticsRepositoryHolder
import core.eventbus.RestaurantChangeEventBus

/** A repository bound to the chosen restaurant (ModuleLambda(12) builds it; nothing calls a member of it yet). */
class RestaurantScopedRepository(
    private val holder: ApiAnalyticsRepositoryHolder,
    private val restaurantChangeEventBus: RestaurantChangeEventBus,
)
