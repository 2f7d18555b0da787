/*
 * UI state for a failure, holding the error screen's localized strings.
 */
package address.editor

import app.localization.ErrorScreenStrings as ErrorScreenLocalization

data class Error(val errorScreenLocalization: ErrorScreenLocalization) : AddressSelectState()
