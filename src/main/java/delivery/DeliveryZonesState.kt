package delivery

/** The delivery zones map's state in its component's value (written from G_2 kind 16, which swaps it). */
interface DeliveryZonesState
