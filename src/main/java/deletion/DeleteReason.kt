package deletion

import app.localization.profile.SelectDeleteReasonStrings

/** Why the user deletes the profile; [Other] comes with the user's own words. */
enum class DeleteReason(val text: (SelectDeleteReasonStrings) -> String) {
    IncorrectPersonalInformation({ it.incorrectPersonalInformation }),
    AnotherProfile({ it.anotherProfile }),
    DissatisfiedWithTheRestaurant({ it.dissatisfiedWithTheRestaurant }),
    Other({ it.other }),
}

/** The reason form: the chosen [reason] and, for [DeleteReason.Other], the user's [otherReason]. */
data class DeleteReasonModel(val reason: DeleteReason?, val otherReason: String, val isDeleting: Boolean) {
    val isDeleteEnabled: Boolean
        get() = !isDeleting && reason != null && (reason != DeleteReason.Other || otherReason.isNotBlank())
}
