package app.di

import app.profile.UserProfileModel
import app.serialization.UserProfileDto
import app.serialization3.GenderOption

/** Mappings the repositories share. */
object AppGraph {
    /** The server's profile as the cabinet shows it; the birthday becomes dd.MM.yyyy. */
    fun toUserProfile(dto: UserProfileDto): UserProfileModel = UserProfileModel(
        id = dto.id,
        phone = dto.phone,
        name = dto.name.orEmpty(),
        surname = dto.surname.orEmpty(),
        email = dto.email.orEmpty(),
        gender = when (dto.male) {
            "true" -> GenderOption.MALE
            "false" -> GenderOption.FEMALE
            else -> GenderOption.NOT_SPECIFIED
        },
        birthday = dto.birthday.orEmpty().split("-").takeIf { it.size == 3 }?.reversed()?.joinToString(".")
            ?: dto.birthday.orEmpty(),
        receiveEmail = dto.receiveEmail == "true",
        receiveSms = dto.receiveSms == "true",
        points = dto.points,
        hasPassword = dto.hasPassword,
    )
}
