package account

/** The profile's gender, as the gender dialog selects it. */
typealias Gender = arora.multiplatform.components.application.cabinet.components.profile.UserProfileComponent.Gender
