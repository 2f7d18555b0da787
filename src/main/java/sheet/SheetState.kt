package sheet

/** A bottom sheet's state in a component's value (written from G_2 kind 8, which swaps it). */
interface SheetState
