package widget

/** A widget's state in a component's value (written from G_2 kind 22, which swaps it). */
interface WidgetState
