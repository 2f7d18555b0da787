package form

/** A form's state in a component's value (written from G_2 kind 12, which swaps it for a ready one). */
interface FormState

/** A form that is filled in and ready (G_2 kind 12's new state). */
interface ReadyFormState : FormState
