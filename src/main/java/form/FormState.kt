package form

/** A form's state in a component's value (written from G_2 kind 12, which swaps it for a ready one). */
interface FormState {
    companion object {
        /**
         * The form's copy with defaults (Product2 kind 14): a field whose bit is set in [mask] keeps
         * [state]'s value. This form holds no fields, so the copy is the form itself.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun copyWithDefaults(state: FormState, a: Any?, b: Any?, c: Any?, d: Any?, e: Boolean, mask: Int): FormState = state
    }
}

/** A form that is filled in and ready (G_2 kind 12's new state). */
interface ReadyFormState : FormState
