/*
 * Pairs a cabinet store field with the validation error found for it.
 */
package app.validation

import mvi.store.user.cabinet.CabinetStore

data class ProfileValidationError(val field: CabinetStore.Field, val error: ValidationError)
