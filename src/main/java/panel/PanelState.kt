package panel

/** A panel's state in a component's value (written from G_2 kind 5, which swaps it). */
interface PanelState
