package callback

import module.common.domain.model.order.CallbackState

/** The store's answer for each checkout option (app.order.callback.Takeaway, Delivery, Reservation). */
val TakeawayCallbackState: CallbackState = CallbackState.Selected
val DeliveryCallbackState: CallbackState = CallbackState.Declined
val ReservationCallbackState: CallbackState = CallbackState.Unselected
