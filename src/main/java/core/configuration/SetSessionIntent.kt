/*
 * Intent carrying the API session to set, which may be null.
 */
package core.configuration

data class SetSessionIntent(
    val session: String?
) : ApplicationApiConfiguration.Intent
