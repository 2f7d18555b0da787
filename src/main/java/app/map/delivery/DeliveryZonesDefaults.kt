package app.map.delivery

import delivery.DeliveryZonesState

/** The delivery zones map's first state, until its observer maps the restaurant store's state. */
object DeliveryZonesDefaults : DeliveryZonesState
