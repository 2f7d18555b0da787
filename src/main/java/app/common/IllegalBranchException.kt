package app.common

/** Thrown where a value matches none of the branches written for it; [kind] is not used. */
class IllegalBranchException(@Suppress("UNUSED_PARAMETER") kind: Int = 0) : NoWhenBranchMatchedException()
