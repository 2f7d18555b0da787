package profilestate

import app.localization.profile.DeleteProfileStrings

/** The delete-profile question's texts. */
data class DeleteProfileState(val title: String, val message: String, val cancelLabel: String, val confirmLabel: String) {
    constructor(strings: DeleteProfileStrings) :
        this(strings.title, strings.composition, strings.cancelButtonText, strings.confirmButtonText)
}

/** The deletion reasons' texts. */
typealias SelectDeleteReasonState = app.localization.profile.SelectDeleteReasonStrings

/** The gender dialog's texts. */
typealias ChangeGenderState = app.localization.profile.ChangeGenderSlotStrings
