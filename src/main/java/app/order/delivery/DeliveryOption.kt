package app.order.delivery

/** A delivery option state, replaced whole on each update. */
interface DeliveryOption
