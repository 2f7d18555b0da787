package arora.multiplatform.components.application.order.createOrder.priorityDelivery.slot

/** The priority service's info slot, written in app.order.priorityslot; the component imports it from here. */
typealias DefaultPriorityDeliverySlotComponent = app.order.priorityslot.DefaultPriorityDeliverySlotComponent
