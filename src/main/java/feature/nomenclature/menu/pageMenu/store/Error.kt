/*
 * A menu store state that holds an error message and its ErrorType.
 */
package feature.nomenclature.menu.pageMenu.store

import model.ErrorType

data class Error(val message: String, val type: ErrorType) : SinglePageMenuStore.State
