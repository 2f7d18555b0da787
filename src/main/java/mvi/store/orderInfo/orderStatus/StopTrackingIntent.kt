package mvi.store.orderInfo.orderStatus

/** Ends the status polling. */
data object StopTrackingIntent : OrderStatusStore.Intent
