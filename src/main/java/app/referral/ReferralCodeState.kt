package app.referral

/**
 * Starts loading with an empty code, so submit() does nothing until text is entered.
 */
data class ReferralCodeState(
    val isLoading: Boolean = true,
    val code: String = "",
    val isCompleted: Boolean = false,
    val isEnabled: Boolean = false,
    val error: String? = null
) {
    /** The screen's names: a completed code is applied; a code being sent shows as loading. */
    val isCodeApplied get() = isCompleted
    val isSaving get() = isLoading

    override fun toString(): String =
        "Model(isLoading=$isLoading, code=$code, isCompleted=$isCompleted, isEnabled=$isEnabled, error=$error)"
}
