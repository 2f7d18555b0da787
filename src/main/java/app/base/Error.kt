/*
 * A failed ComponentBase state that carries only its message.
 */
package app.base

internal data class Error(
    val message: String
) : ComponentBase()
