package pickup

/** The pickup point selector under the name the destination selector's contract uses. */
typealias MapKitHolder = app.order.pickup.MapKitHolder
