package app.lorrolio

/** The sign-in offer's benefits, one line each. */
data class LorroLioState(val benefits: List<String>)
