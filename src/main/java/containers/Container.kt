package containers

/** A section's container, handed to its [providers.ItemsProvider] for the items to show. */
interface Container
