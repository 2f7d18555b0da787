package dialog

/** A dialog's state in a component's value (written from G_2 kind 9, which swaps it). */
interface DialogState
