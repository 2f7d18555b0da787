/*
 * Cabinet page state for a visitor whose authorization failed, holding version text.
 */
package cabinet.page

data class GuestState(override val version: String) : CabinetState(version)
