/*
 * Snapshot of the gender picker: the options, the current pick and whether deleting is enabled.
 */
package profile.gender

import app.account.Gender2

data class Model(
    val genderList: List<String>,
    val selectedGender: Gender2?,
    val deleteButtonEnabled: Boolean
)
