package app.courier

/** A host that reads the restaurant store through di.resolvers.DependencyResolver's kind 28 (its only caller). */
interface PickupOnMapCourierMarkerNotifications
