package feature.restaurant.pickupterminals.domain.repository

/** The repository as the first commit has it: it declares no member yet, so there is nothing to do. */
fun PickupTerminalsRepository(): PickupTerminalsRepository = object : PickupTerminalsRepository {}
