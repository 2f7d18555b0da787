package core.configuration

/**
 * session may be null; the type does not require a value.
 */
data class SetSession(
    val session: String?
) : ApplicationApiConfiguration.Intent
