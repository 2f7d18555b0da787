package card

/** A card's state in a component's value (written from G_2 kind 11, which swaps it for a new one). */
interface CardState
