package feature.restaurant.pickupterminals.domain.repository

/**
 * Source of the selected restaurant's pickup terminals. The first commit names no call of it and no endpoint,
 * so it declares no member yet.
 */
interface PickupTerminalsRepository
