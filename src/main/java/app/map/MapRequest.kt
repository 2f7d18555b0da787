package app.map

import delivery.DeliveryAddress

/** What the map opens for (SwitchFunction kind 10 opens MapScreen with it): the delivery address. */
typealias MapRequest = DeliveryAddress
