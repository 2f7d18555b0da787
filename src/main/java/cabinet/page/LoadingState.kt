/*
 * Cabinet page state shown while the cabinet store is still loading.
 */
package cabinet.page

data class LoadingState(override val version: String) : CabinetState(version = "")
