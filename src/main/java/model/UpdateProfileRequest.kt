package model

import module.common.domain.model.cabinet.Gender

/** The profile form as the profile screen sends it; [birthday] is dd.MM.yyyy, null when unchanged. */
data class UpdateProfileRequest(
    val receiveSms: Boolean,
    val receiveEmail: Boolean,
    val gender: Gender,
    val name: String,
    val surname: String,
    val email: String,
    val birthday: String?,
)
